// Stand-in for the Bukkit API's ItemStack: a material, an amount and its meta, which the stand-in shares
// rather than copies.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        meta = stack.meta;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        // This returns the stored meta itself, not a copy as Bukkit does, so changes show without
        // setItemMeta.
        return meta != null ? meta : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        // This is always true here, whereas Bukkit can refuse meta of the wrong kind.
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return getItemMeta().getEnchants();
    }

    public void addUnsafeEnchantments(Map<Enchantment, Integer> enchantments) {
        ItemMeta itemMeta = getItemMeta();
        enchantments.forEach((enchantment, level) -> itemMeta.addEnchant(enchantment, level, true));
        setItemMeta(itemMeta);
    }

    /** The same material and meta, whatever the amounts. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && getItemMeta().equals(stack.getItemMeta());
    }

    @Override
    public String toString() {
        return type + " x" + amount + (meta != null ? meta.toString() : "");
    }
}
