/*
 * Holds the leatherworker shop's settings in one static YAML configuration for
 * shop/leatherworker.yml inside the plugin's data folder. setup() writes a single leather entry
 * when the file is missing, after which get() exposes the shared object and save() and reload()
 * move values between it and disk.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LeatherWorkerConfig {
    /**
     * Built once at class initialization, so the plugin's data folder has to be available before
     * this class is first used.
     */
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/leatherworker.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        // Existing files are never touched here, so keys removed by hand stay missing after a
        // restart.
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lLeatherWorker");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","LEATHER");
            get().addDefault("items.item-1.display.name","&fLeather");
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
            System.out.println("Couldn't save 'shop/leatherworker.yml'");
        }
    }
    public static void reload() {
        // Reading again does not merge the defaults back in, so a deleted file gives an empty
        // configuration until setup() runs.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
