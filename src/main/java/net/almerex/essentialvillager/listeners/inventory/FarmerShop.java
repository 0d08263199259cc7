/*
 * Farmer shop: gives VillagerShop the farmer config getter, whose title marks this shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.FarmerConfig;

public class FarmerShop extends VillagerShop {
    public FarmerShop(EssentialVillager plugin) {
        super(plugin, FarmerConfig::get);
    }
}
