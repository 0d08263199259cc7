/*
 * Fletcher shop: gives VillagerShop the fletcher config getter, whose title marks this shop's
 * items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.FletcherConfig;

public class FletcherShop extends VillagerShop {
    public FletcherShop(EssentialVillager plugin) {
        super(plugin, FletcherConfig::get);
    }
}
