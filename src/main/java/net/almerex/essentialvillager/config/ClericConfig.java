/*
 * Holds the cleric shop's settings in one static YAML configuration that is read from and written
 * to shop/cleric.yml inside the plugin's data folder. setup() creates the file with a rotten-flesh
 * entry when it is absent; get(), save() and reload() share the single config field.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ClericConfig {
    /**
     * Resolved when the class is first touched, so the plugin's data folder must already be known
     * by then.
     */
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/cleric.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lCleric");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","ROTTEN_FLESH");
            get().addDefault("items.item-1.display.name","&fRotten Flesh");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // Saving is needed because addDefault alone only changes memory; copyDefaults(true)
            // makes the defaults count as saved values.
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
            // A failed write leaves no file, so on the next start setup() sees it missing and
            // rebuilds the defaults.
            System.out.println("Couldn't save 'shop/cleric.yml'");
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
