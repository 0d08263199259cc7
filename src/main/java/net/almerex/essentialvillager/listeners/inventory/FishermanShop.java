/*
 * Fisherman shop: gives VillagerShop the fisherman config getter, whose title marks this shop's
 * items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.FishermanConfig;

public class FishermanShop extends VillagerShop {
    public FishermanShop(EssentialVillager plugin) {
        super(plugin, FishermanConfig::get);
    }
}
