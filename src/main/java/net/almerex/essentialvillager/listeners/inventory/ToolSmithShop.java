/*
 * Toolsmith shop: gives VillagerShop the toolsmith config getter, whose title marks this shop's
 * items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.ToolSmithConfig;

public class ToolSmithShop extends VillagerShop {
    public ToolSmithShop(EssentialVillager plugin) {
        super(plugin, ToolSmithConfig::get);
    }
}
