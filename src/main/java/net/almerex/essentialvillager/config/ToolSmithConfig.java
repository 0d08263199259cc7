/*
 * Stores the toolsmith shop's settings in one static YAML configuration backed by
 * shop/toolsmith.yml in the plugin's data folder. On first use the file is loaded; setup() seeds a
 * stone-pickaxe entry if the file does not exist, and save() and reload() write out or reread the
 * shared field.
 */
package net.almerex.essentialvillager.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ToolSmithConfig {
    public static File configFile = new File(EssentialVillager.instance.getDataFolder(),"shop/toolsmith.yml");
    /**
     * A missing file gives an empty configuration here, and setup() adds the defaults straight
     * into this object.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!configFile.exists()) {
            List<String> lore = new ArrayList<>();
            lore.add("&9sell price:&a ${0}");
            lore.add("&9buy price:&c ${1}");
            lore.add("&9MMB to sell all or");
            lore.add("&9Shift + Right Click to sell all");
            get().addDefault("title","&lToolSmith");
            get().addDefault("size",18);
            get().addDefault("items.item-1.display.type","STONE_PICKAXE");
            get().addDefault("items.item-1.display.name","&fStone Pickaxe");
            get().addDefault("items.item-1.display.amount",1);
            get().addDefault("items.item-1.display.lore",lore);
            get().addDefault("items.item-1.sell-price",0.02);
            get().addDefault("items.item-1.buy-price",1.0);
            get().addDefault("items.item-1.slot",1);
            get().options().copyDefaults(true);
            // Defaults set with addDefault stay in memory only; this save, with copyDefaults on,
            // is what writes them to the file.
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
            // The exception is reduced to a printed line, so callers cannot tell that nothing was
            // saved.
            System.out.println("Couldn't save 'shop/toolsmith.yml'");
        }
    }
    public static void reload() {
        // Swaps in a fresh read from disk; references taken earlier keep the old values.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
