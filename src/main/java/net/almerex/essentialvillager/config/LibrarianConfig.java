/*
 * Keeps the librarian shop's settings in a shared static YAML configuration linked to
 * shop/librarian.yml in the plugin's data folder. The file is read when the class is first used;
 * setup() seeds a book entry only if it is absent, while save() and reload() persist or refresh
 * the shared field.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LibrarianConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/librarian.yml");
    /**
     * Starts empty when the file is missing; setup() then adds the defaults to this same object,
     * so get() already returns them.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lLibrarian");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","BOOK");
            get().addDefault("items.item-1.display.name","&fBook");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // copyDefaults(true) is what lets these defaults be written; a failed save leaves the
            // file absent for the next setup() to retry.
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
            // Only a console line reports the error; nothing is thrown, so the caller carries on
            // with unsaved values.
            System.out.println("Couldn't save 'shop/librarian.yml'");
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
