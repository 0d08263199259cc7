/*
 * Keeps the shepherd shop's settings in a shared static YAML configuration for shop/shepherd.yml
 * under the plugin's data folder. setup() writes a white-wool default only when that file is
 * absent; get() exposes the shared object, and save() and reload() sync it with disk.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ShepherdConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/shepherd.yml");
    /**
     * Read when the class initializes; a missing file leaves this empty until setup() fills the
     * same object.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            // The four lore lines are stored literally, including the & codes and the {0} and {1}
            // markers.
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lShepherd");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","WHITE_WOOL");
            get().addDefault("items.item-1.display.name","&fWhite Wool");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // This save works only because copyDefaults was switched on; a failure leaves no file,
            // so the seeding repeats on the next setup().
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
            System.out.println("Couldn't save 'shop/shepherd.yml'");
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
