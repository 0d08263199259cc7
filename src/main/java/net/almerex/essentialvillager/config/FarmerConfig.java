/*
 * Stores the farmer shop's settings in a shared static YAML configuration for shop/farmer.yml in
 * the plugin's data folder. The field is loaded when the class is first used, setup() seeds a
 * wheat entry into it when the file is missing, and save() and reload() keep memory and disk in
 * step.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FarmerConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/farmer.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        // The existence check makes setup() safe to repeat: once the file is there, later calls
        // change nothing, even if keys are missing.
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lFarmer");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","WHEAT");
            get().addDefault("items.item-1.display.name","&fWheat");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // This save turns the defaults into the file's first contents; if it fails, only a
            // console line reports it.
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
            System.out.println("Couldn't save 'shop/farmer.yml'");
        }
    }
    public static void reload() {
        // Builds a new object from disk, so edits not yet saved are lost and earlier get() results
        // keep old values.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
