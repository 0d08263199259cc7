/*
 * Mason shop: gives VillagerShop the mason config getter, whose title marks its items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.MasonConfig;

public class MasonShop extends VillagerShop {
    public MasonShop(EssentialVillager plugin) {
        super(plugin, MasonConfig::get);
    }
}
