/*
 * Keeps the weapon-smith shop's YAML settings in one shared static FileConfiguration, read from
 * shop/weaponsmith.yml in the plugin's data folder. setup fills an absent file with a default
 * layout holding one priced item and writes it. get returns the current object, save writes it
 * back to disk, and reload replaces it with a fresh read.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class WeaponSmithConfig {
    /**
     * Built during class initialization, so EssentialVillager.instance must already be set when
     * any member of this class is first used.
     */
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/weaponsmith.yml");
    /**
     * Loaded once when the class loads. If the file does not exist yet, this is an empty
     * configuration that setup then fills.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            // {0} and {1} are MessageFormat placeholders; the shop builder fills them with the
            // sell price and the buy price, in that order.
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lWeaponSmith");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type", "STONE_SWORD");
            get().addDefault("items.item-1.display.name","&fStone Sword");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.00);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            save();
        }
    }
    public static FileConfiguration get() {
        return config;
    }
    public static void save() {
        try {
            config.save(configFile);
        } catch (IOException exception) {
            // The error is only printed, so setup carries on even if the defaults never reach
            // disk.
            System.out.println("Couldn't save '" + "shop/weaponsmith.yml" + "'");
        }
    }
    public static void reload() {
        // Assigns a new object instead of changing the old one, so a caller still holding an
        // earlier get() result keeps the stale settings.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
