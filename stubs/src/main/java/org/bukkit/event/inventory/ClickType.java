// Stand-in for the Bukkit API's ClickType: the clicks that the console offers.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT, MIDDLE, SHIFT_RIGHT
}
