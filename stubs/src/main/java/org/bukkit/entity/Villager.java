// Stand-in for the Bukkit API's Villager: its profession and type, and the AI and pick-up flags that it
// has as a LivingEntity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends Entity {
    private Profession profession = Profession.NONE;
    private Type villagerType = Type.PLAINS;
    /**
     * Neither flag has a getter here, unlike Bukkit's hasAI and getCanPickupItems.
     */
    private boolean ai = true;
    private boolean canPickupItems = true;

    public Villager(Location location) {
        super(location, EntityType.VILLAGER);
    }

    public Profession getProfession() {
        return profession;
    }

    public void setProfession(Profession profession) {
        this.profession = profession;
    }

    public Type getVillagerType() {
        return villagerType;
    }

    public void setVillagerType(Type type) {
        villagerType = type;
    }

    public void setAI(boolean ai) {
        this.ai = ai;
    }

    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
    }

    public enum Profession {
        NONE, ARMORER, BUTCHER, CARTOGRAPHER, CLERIC, FARMER, FISHERMAN, FLETCHER, LEATHERWORKER, LIBRARIAN, MASON,
        NITWIT, SHEPHERD, TOOLSMITH, WEAPONSMITH
    }

    public enum Type {
        DESERT, JUNGLE, PLAINS, SAVANNA, SNOW, SWAMP, TAIGA
    }
}
