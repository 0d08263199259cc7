/*
 * Armorer shop: gives VillagerShop the armorer config getter, whose title marks this shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.ArmorerConfig;

public class ArmorerShop extends VillagerShop {
    public ArmorerShop(EssentialVillager plugin) {
        super(plugin, ArmorerConfig::get);
    }
}
