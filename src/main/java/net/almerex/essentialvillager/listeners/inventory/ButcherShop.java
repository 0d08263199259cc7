/*
 * Butcher shop: gives VillagerShop the butcher config getter, whose title marks this shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.ButcherConfig;

public class ButcherShop extends VillagerShop {
    public ButcherShop(EssentialVillager plugin) {
        super(plugin, ButcherConfig::get);
    }
}
