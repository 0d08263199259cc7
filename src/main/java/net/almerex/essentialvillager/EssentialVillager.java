/*
 * Starts and stops the plugin. On enable it runs its setup steps in a fixed order, publishes
 * itself through a static field, registers the villager command handler and prints a coloured
 * enable line to the console. On disable it prints only the matching line.
 */
package net.almerex.essentialvillager;

import net.almerex.essentialvillager.command.VillagerCommand;
import net.almerex.essentialvillager.config.Files;
import net.almerex.essentialvillager.listeners.Listeners;
import net.almerex.essentialvillager.settings.Settings;
import net.almerex.essentialvillager.version.UpdateChecker;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class EssentialVillager extends JavaPlugin {
    /**
     * Assigned inside onEnable after the config is saved and before Files.start and the later
     * calls, so it stays null until the plugin has been enabled.
     */
    public static EssentialVillager instance;

    @Override
    public void onEnable() {
        Settings.checkEssential(this);
        getConfig().options().copyDefaults(true);
        saveConfig();
        instance = this;
        Files.start();
        Listeners.start(this);
        UpdateChecker.getUpdate(this);
        getCommand("villager").setExecutor(new VillagerCommand());
        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                "&6&l[&e"+getName()+"&6&l] &aEnabled &f" + getName()+" "+ getDescription().getVersion()));
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                "&6&l[&e"+getName()+"&6&l] &cDisabled &f" + getName()+" "+ getDescription().getVersion()));
    }
}
