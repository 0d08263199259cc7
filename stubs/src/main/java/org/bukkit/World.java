// Stand-in for the Bukkit API's World: the entities in it, in the order they came.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    /** The live list: an entity adds itself when it is made and leaves it on remove(). */
    public List<Entity> getEntities() {
        return entities;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return type == EntityType.VILLAGER ? new Villager(location) : new Entity(location, type);
    }
}
