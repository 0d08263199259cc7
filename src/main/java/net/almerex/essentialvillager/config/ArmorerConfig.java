/*
 * Holds the armorer shop's settings in one shared static YAML configuration backed by
 * shop/armorer.yml in the plugin's data folder. setup() seeds a one-item default shop only when
 * that file is missing, save() writes the in-memory values to disk, and reload() rereads them from
 * disk.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ArmorerConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/armorer.yml");
    /**
     * Read once, when the class is first used; a file that does not exist yet gives an empty
     * configuration, and setup() then fills that same object in place.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lArmorer");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","LEATHER_HELMET");
            get().addDefault("items.item-1.display.name","&fLeather Helmet");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // The defaults reach the file only because copyDefaults was switched on just before;
            // if this save fails, the file stays absent and the next setup() seeds it again.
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
            System.out.println("Couldn't save 'shop/armorer.yml'");
        }
    }
    public static void reload() {
        // Swaps the shared object, so a reference taken earlier from get() keeps the old values;
        // defaults are not reapplied here.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
