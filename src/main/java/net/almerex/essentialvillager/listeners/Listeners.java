/*
 * Wires up the plugin's event handling by constructing the two villager-interaction listeners and
 * one inventory listener per shop profession. The objects are not kept. Both interact listeners
 * shown here register themselves with the plugin manager in their constructors, so creating the
 * object is the whole setup step. start takes the plugin instance and passes it to every
 * constructor so each can register under it.
 */
package net.almerex.essentialvillager.listeners;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.listeners.interact.VillagerDamage;
import net.almerex.essentialvillager.listeners.interact.VillagerGetShop;
import net.almerex.essentialvillager.listeners.inventory.ArmorerShop;
import net.almerex.essentialvillager.listeners.inventory.ButcherShop;
import net.almerex.essentialvillager.listeners.inventory.CartographerShop;
import net.almerex.essentialvillager.listeners.inventory.ClericShop;
import net.almerex.essentialvillager.listeners.inventory.FarmerShop;
import net.almerex.essentialvillager.listeners.inventory.FishermanShop;
import net.almerex.essentialvillager.listeners.inventory.FletcherShop;
import net.almerex.essentialvillager.listeners.inventory.LeatherWorkerShop;
import net.almerex.essentialvillager.listeners.inventory.LibrarianShop;
import net.almerex.essentialvillager.listeners.inventory.MasonShop;
import net.almerex.essentialvillager.listeners.inventory.ShepherdShop;
import net.almerex.essentialvillager.listeners.inventory.ToolSmithShop;
import net.almerex.essentialvillager.listeners.inventory.WeaponSmithShop;

public class Listeners {
    /**
     * Calling this more than once would register the interact listeners' handlers again, because
     * each construction makes a separate registerEvents call for a new object.
     */
    public static void start(EssentialVillager plugin) {
        new VillagerDamage(plugin);
        new VillagerGetShop(plugin);
        new ArmorerShop(plugin);
        new ButcherShop(plugin);
        new CartographerShop(plugin);
        new ClericShop(plugin);
        new FarmerShop(plugin);
        new FishermanShop(plugin);
        new FletcherShop(plugin);
        new LeatherWorkerShop(plugin);
        new LibrarianShop(plugin);
        new MasonShop(plugin);
        new ShepherdShop(plugin);
        new ToolSmithShop(plugin);
        new WeaponSmithShop(plugin);
    }
}
