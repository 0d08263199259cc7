// Stand-in for the Bukkit API's HumanEntity: an inventory of its own and the one it has open, printed
// on the console when it opens.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity implements InventoryHolder {
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openInventory;

    public HumanEntity(Location location, EntityType type) {
        super(location, type);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Null while no inventory is open. */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(inventory, this);
        System.out.print(getName() + " opened " + ChatColor.stripColor(openInventory.getTitle()) + "\n" + inventory);
        return openInventory;
    }
}
