/*
 * Keeps the fisherman shop's settings in one static YAML configuration tied to shop/fisherman.yml
 * under the plugin's data folder. setup() writes a raw-cod default only when the file does not
 * exist; all other access goes through the shared config field via get(), save() and reload().
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FishermanConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/fisherman.yml");
    /**
     * Initialized with the class, so on a first run this is empty until setup() adds the defaults
     * to it in place.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lFisherman");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","COD");
            get().addDefault("items.item-1.display.name","&fRaw Cod");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // Without copyDefaults(true) just before this, the save would write none of the added
            // defaults.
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
            // Only printed to standard output; the method returns normally with memory and disk
            // out of step.
            System.out.println("Couldn't save 'shop/fisherman.yml'");
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
