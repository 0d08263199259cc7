// Stand-in for the Bukkit API's EntityType: the types that the stand-in world holds.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, VILLAGER
}
