/*
 * Cleric shop: gives VillagerShop the cleric config getter, whose title marks this shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.ClericConfig;

public class ClericShop extends VillagerShop {
    public ClericShop(EssentialVillager plugin) {
        super(plugin, ClericConfig::get);
    }
}
