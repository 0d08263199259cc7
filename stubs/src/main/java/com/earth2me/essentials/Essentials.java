// Stand-in for the Essentials plug-in: its users, each with a balance held in memory.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
    private final Map<UUID, User> users = new HashMap<>();

    public User getUser(Player base) {
        return users.computeIfAbsent(base.getUniqueId(), uuid -> new User());
    }
}
