/*
 * Holds the mason shop's settings in one static YAML configuration backed by shop/mason.yml in the
 * plugin's data folder. Unlike the other shops, its defaults hold two entries: stone in slot 1 and
 * an enchanted book in slot 2. setup() writes them only when the file is missing, and get(),
 * save() and reload() share the single config field.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MasonConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/mason.yml");
    /**
     * Loaded at class initialization; for a missing file this is empty until setup() adds the
     * defaults in place.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        // Existing files are kept as they are, so the second item is added only when the file is
        // first created.
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lMason");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","STONE");
            get().addDefault("items.item-1.display.name","&fStone");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().addDefault("items.item-2.display.type","ENCHANTED_BOOK");
            get().addDefault("items.item-2.enchantments.enchantment-1.type","DURABILITY");
            get().addDefault("items.item-2.enchantments.enchantment-1.amount",1);
            get().addDefault("items.item-2.display.name","&eEnchanted Book");
            get().addDefault("items.item-2.display.amount",1);
            get().addDefault("items.item-2.display.lore",lore);
            get().addDefault("items.item-2.buy-price",1.0);
            get().addDefault("items.item-2.slot",2);
            get().options().copyDefaults(true);
            // item-2 has no sell-price key, only buy-price; its enchantments sit under
            // enchantments.enchantment-N with a type name and an amount of 1.
            save();
        }
    }
    public static FileConfiguration get() {
        return config;
    }
    public static void save() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            System.out.println("Couldn't save 'shop/mason.yml'");
        }
    }
    public static void reload() {
        // Replaces the reference with a fresh read; older get() results keep stale values and
        // defaults are not reapplied.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
