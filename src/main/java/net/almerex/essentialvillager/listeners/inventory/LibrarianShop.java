/*
 * Librarian shop: gives VillagerShop the librarian config getter, whose title marks this shop's
 * items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.LibrarianConfig;

public class LibrarianShop extends VillagerShop {
    public LibrarianShop(EssentialVillager plugin) {
        super(plugin, LibrarianConfig::get);
    }
}
