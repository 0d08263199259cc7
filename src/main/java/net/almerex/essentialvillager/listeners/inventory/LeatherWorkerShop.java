/*
 * Leatherworker shop: gives VillagerShop the leatherworker config getter, whose title marks this
 * shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.LeatherWorkerConfig;

public class LeatherWorkerShop extends VillagerShop {
    public LeatherWorkerShop(EssentialVillager plugin) {
        super(plugin, LeatherWorkerConfig::get);
    }
}
