/*
 * Checks at enable time that Essentials is loaded and otherwise reports it on the console and
 * disables this plug-in.
 */
package net.almerex.essentialvillager.settings;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.ChatColor;

public class Settings {
    /**
     * The shops are paid through Essentials, so without it the plug-in disables itself.
     */
    public static void checkEssential(EssentialVillager plugin) {
        // Found by its registered name only, so whichever plug-in is named Essentials passes.
        if (plugin.getServer().getPluginManager().getPlugin("Essentials") == null) {
            plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                    "&6&l[&e"+plugin.getName()+"&6&l] &cEssentials not found, disabling &f" + plugin.getName()));
            plugin.getServer().getPluginManager().disablePlugin(plugin);
        }
    }
}
