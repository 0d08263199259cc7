// Stand-in for the Bukkit API's Server: one world, the plug-ins, their commands, a console and a scheduler.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, PluginCommand> commandMap = new HashMap<>();

    /**
     * There is only one world here, unlike Bukkit, which lists every loaded world.
     */
    public List<World> getWorlds() {
        return List.of(world);
    }

    public Entity getEntity(UUID uuid) {
        return world.getEntities().stream().filter(entity -> entity.getUniqueId().equals(uuid)).findFirst().orElse(null);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** Where the plug-in manager registers each command that a plugin.yml declares. */
    public Map<String, PluginCommand> getCommandMap() {
        return commandMap;
    }

    public PluginCommand getPluginCommand(String name) {
        // Aliases are not looked up here, unlike Bukkit's command map.
        return commandMap.get(name.toLowerCase());
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
