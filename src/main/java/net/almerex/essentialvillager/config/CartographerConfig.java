/*
 * Manages the cartographer shop's YAML settings through static members bound to
 * shop/cartographer.yml in the plugin's data folder. The file is loaded when the class is first
 * used; setup() writes a default paper entry only if the file does not exist, and save() and
 * reload() move values between memory and disk.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CartographerConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/cartographer.yml");
    /**
     * A missing file yields an empty configuration at this point; setup() fills this object, so
     * get() shows the defaults without any reload.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            // The & codes and the {0} and {1} markers are stored literally; nothing in this class
            // translates or fills them.
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lCartographer");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","PAPER");
            get().addDefault("items.item-1.display.name","&fPaper");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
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
        } catch (IOException e) {
            System.out.println("Couldn't save 'shop/cartographer.yml'");
        }
    }
    public static void reload() {
        // Replaces the reference, so any object fetched earlier through get() goes stale; no
        // defaults are merged back in.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
