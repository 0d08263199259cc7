// Stand-in for the Bukkit API's ItemMeta: display name, lore, enchantments and persistent data.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private final PersistentDataContainer persistentData = new PersistentDataContainer();
    private String displayName;
    private List<String> lore;

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    /** The stand-in has no level limits, so the restriction flag changes nothing. */
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(enchants.put(ench, level));
    }

    public Map<Enchantment, Integer> getEnchants() {
        // The live map is returned, so changes made through it alter this meta, whereas Bukkit's
        // ItemMeta returns an unmodifiable copy.
        return enchants;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentData;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMeta meta && Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
                && enchants.equals(meta.enchants) && persistentData.equals(meta.persistentData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, persistentData);
    }

    @Override
    public String toString() {
        return (displayName != null ? " \"" + ChatColor.stripColor(displayName) + "\"" : "")
                + (lore != null ? " lore " + lore.stream().map(ChatColor::stripColor).toList() : "")
                + (enchants.isEmpty() ? "" : " enchantments " + enchants);
    }
}
