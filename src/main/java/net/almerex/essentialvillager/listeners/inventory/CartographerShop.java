/*
 * Cartographer shop: gives VillagerShop the cartographer config getter, whose title marks this
 * shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.CartographerConfig;

public class CartographerShop extends VillagerShop {
    public CartographerShop(EssentialVillager plugin) {
        super(plugin, CartographerConfig::get);
    }
}
