// Stand-in for the Bukkit API's Entity: a UUID, a type, a custom name and persistent data, in one world.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataContainer;

public class Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private final PersistentDataContainer persistentData = new PersistentDataContainer();
    private final Location location;
    private final EntityType type;
    private String customName;
    private boolean customNameVisible;
    private boolean invulnerable;

    public Entity(Location location, EntityType type) {
        this.location = location;
        this.type = type;
        getWorld().getEntities().add(this);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentData;
    }

    /** The custom name where one is set, else the type's name. */
    public String getName() {
        return customName != null ? customName : type.name();
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }

    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }

    public void remove() {
        getWorld().getEntities().remove(this);
    }
}
