/*
 * Shepherd shop: gives VillagerShop the shepherd config getter, whose title marks this shop's
 * items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.ShepherdConfig;

public class ShepherdShop extends VillagerShop {
    public ShepherdShop(EssentialVillager plugin) {
        super(plugin, ShepherdConfig::get);
    }
}
