/*
 * Keeps the butcher shop's settings in a shared static YAML configuration tied to shop/butcher.yml
 * under the plugin's data folder. Callers run setup() once so that a missing file is created with
 * a single raw-beef entry, then read through get(), persist with save() and refresh with reload().
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ButcherConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/butcher.yml");
    /**
     * Loaded during class initialization, before setup() runs; if the file is missing, this starts
     * empty and setup() adds the defaults to this same object.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        // Only a missing file gets defaults; an existing file that lacks some keys is left as it
        // is and is not completed.
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lButcher");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","BEEF");
            get().addDefault("items.item-1.display.name","&fRaw Beef");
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
            // The failure is only printed; the in-memory values are kept and the caller is not
            // told that the disk copy is stale.
            System.out.println("Couldn't save 'shop/butcher.yml'");
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
