// Stand-in for the Bukkit API's Material: the materials that the default shop files name.
package org.bukkit;

public enum Material {
    ARROW, BEEF, BOOK, COD, ENCHANTED_BOOK, LEATHER, LEATHER_HELMET, PAPER, ROTTEN_FLESH, STONE, STONE_PICKAXE,
    STONE_SWORD, WHEAT, WHITE_WOOL
}
