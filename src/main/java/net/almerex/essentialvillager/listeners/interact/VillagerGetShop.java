/*
 * Opens a profession-specific shop when a player right-clicks a villager tagged "npc". The handler
 * picks the matching config class's current FileConfiguration and passes it to getShop. getShop
 * builds an inventory from the "items" section, turning each entry into an ItemStack with
 * material, amount, name, enchantments and price-formatted lore. Each item also carries its sell
 * and buy prices and the shop title in its persistent data. The config is read again on every
 * open, so a reload takes effect the next time a shop is opened.
 */
package net.almerex.essentialvillager.listeners.interact;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.ArmorerConfig;
import net.almerex.essentialvillager.config.ButcherConfig;
import net.almerex.essentialvillager.config.CartographerConfig;
import net.almerex.essentialvillager.config.ClericConfig;
import net.almerex.essentialvillager.config.FarmerConfig;
import net.almerex.essentialvillager.config.FishermanConfig;
import net.almerex.essentialvillager.config.FletcherConfig;
import net.almerex.essentialvillager.config.LeatherWorkerConfig;
import net.almerex.essentialvillager.config.LibrarianConfig;
import net.almerex.essentialvillager.config.MasonConfig;
import net.almerex.essentialvillager.config.ShepherdConfig;
import net.almerex.essentialvillager.config.ToolSmithConfig;
import net.almerex.essentialvillager.config.WeaponSmithConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class VillagerGetShop implements Listener {
    public VillagerGetShop(EssentialVillager plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    private static void getShop(Player player, FileConfiguration config) {
        // Bukkit requires the size to be a multiple of 9 (the default of 18 gives two rows). The
        // title's & codes are turned into colour codes.
        Inventory inventory = Bukkit.createInventory(player,config.getInt("size"),ChatColor.translateAlternateColorCodes('&',config.getString("title")));
        // getKeys(false) gives only the direct children of items, such as item-1. Each one is one
        // stack, and the entries are processed in key order.
        for (String item : config.getConfigurationSection("items").getKeys(false)) {
            // The type must be an exact Material constant name such as STONE_SWORD; any other name
            // makes valueOf throw IllegalArgumentException.
            ItemStack itemStack = new ItemStack(Material.valueOf(config.getString("items." + item + ".display.type")));
            itemStack.setAmount(config.getInt("items." + item + ".display.amount"));
            ItemMeta itemMeta = itemStack.getItemMeta();
            List<String> lore = new ArrayList<>();
            // getKeys(true) lists every nested path, so this tests whether this item has an
            // enchantments section. Items without one get no enchantments.
            if (config.getKeys(true).contains("items." + item + ".enchantments")) {
                for (String enchantment : config.getConfigurationSection("items." + item + ".enchantments").getKeys(false)) {
                    // Each child needs a type, looked up by enchantment name, and an amount used
                    // as the level. The true flag allows levels above the normal maximum.
                    itemMeta.addEnchant(Enchantment.getByName(config.getString("items." + item + ".enchantments." + enchantment + ".type")),config.getInt("items." + item + ".enchantments." + enchantment + ".amount"),true);
                }
            }
            // The price keys that are present decide how each lore line is formatted. With both
            // prices, {0} is the sell price and {1} the buy price. For example, with 0.02 and 1.00
            // under an English locale, "${0}" becomes "$0.02" and "${1}" becomes "$1". With
            // neither price, the lore stays empty.
            if (config.getKeys(true).contains("items." + item + ".sell-price")) {
                if (config.getKeys(true).contains("items." + item + ".buy-price")) {
                    itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("sell-price"),PersistentDataType.DOUBLE,config.getDouble("items." + item + ".sell-price"));
                    itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("buy-price"),PersistentDataType.DOUBLE,config.getDouble("items." + item + ".buy-price"));
                    for (String loreAdd : config.getStringList("items." + item + ".display.lore")) {
                        lore.add(ChatColor.translateAlternateColorCodes('&',MessageFormat.format(loreAdd,config.getDouble("items." + item + ".sell-price"),config.getDouble("items." + item + ".buy-price"))));
                    }
                } else {
                    itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("sell-price"),PersistentDataType.DOUBLE,config.getDouble("items." + item + ".sell-price"));
                    for (String loreAdd : config.getStringList("items." + item + ".display.lore")) {
                        // Only the sell price is passed, so a lore line that uses {1} keeps the
                        // literal "{1}" text.
                        lore.add(ChatColor.translateAlternateColorCodes('&',MessageFormat.format(loreAdd,config.getDouble("items." + item + ".sell-price"))));
                    }
                }
            } else {
                if (config.getKeys(true).contains("items." + item + ".buy-price")) {
                    if (config.getKeys(true).contains("items." + item + ".sell-price")) {
                        itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("sell-price"),PersistentDataType.DOUBLE,config.getDouble("items." + item + ".sell-price"));
                        itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("buy-price"),PersistentDataType.DOUBLE,config.getDouble("items." + item + ".buy-price"));
                        for (String loreAdd : config.getStringList("items." + item + ".display.lore")) {
                            lore.add(ChatColor.translateAlternateColorCodes('&',MessageFormat.format(loreAdd,config.getDouble("items." + item + ".sell-price"),config.getDouble("items." + item + ".buy-price"))));
                        }
                    } else {
                        // With only a buy price, that price becomes {0}, so the default "sell
                        // price" line would show the buy price.
                        itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("buy-price"),PersistentDataType.DOUBLE,config.getDouble("items." + item + ".buy-price"));
                        for (String loreAdd : config.getStringList("items." + item + ".display.lore")) {
                            lore.add(ChatColor.translateAlternateColorCodes('&',MessageFormat.format(loreAdd,config.getDouble("items." + item + ".buy-price"))));
                        }
                    }
                }
            }
            itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',config.getString("items." + item + ".display.name")));
            // When an item has no price key, this list is empty and the item shows no lore, even
            // if display.lore is set.
            itemMeta.setLore(lore);
            // Stores the raw title, before & codes are translated, which marks the shop the item
            // came from.
            itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("shop"),PersistentDataType.STRING,config.getString("title"));
            itemStack.setItemMeta(itemMeta);
            // Slots are 1-based in the config: slot 1 maps to index 0, the first cell. The value
            // must therefore lie between 1 and size.
            inventory.setItem(config.getInt("items." + item + ".slot")-1,itemStack);
        }
        player.openInventory(inventory);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerInteractEntityEvent(PlayerInteractEntityEvent event) {
        // Entities without the npc tag keep their normal interaction.
        if (!event.getRightClicked().getPersistentDataContainer().has(NamespacedKey.minecraft("npc"), PersistentDataType.STRING))
            return;
        if (!event.getRightClicked().getType().equals(EntityType.VILLAGER)) return;
        // Cancelled before the profession check, so tagged villagers never open the vanilla trade
        // screen. A profession with no branch below, such as NONE or NITWIT, gets nothing opened.
        event.setCancelled(true);
        Villager villager = (Villager) event.getRightClicked();
        // Each profession maps to its own config class, and each call passes that class's current
        // FileConfiguration.
        if (villager.getProfession().equals(Villager.Profession.ARMORER)) {
            getShop(event.getPlayer(), ArmorerConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.BUTCHER)) {
            getShop(event.getPlayer(), ButcherConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.CARTOGRAPHER)) {
            getShop(event.getPlayer(), CartographerConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.CLERIC)) {
            getShop(event.getPlayer(), ClericConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.FARMER)) {
            getShop(event.getPlayer(), FarmerConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.FISHERMAN)) {
            getShop(event.getPlayer(), FishermanConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.FLETCHER)) {
            getShop(event.getPlayer(), FletcherConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.LEATHERWORKER)) {
            getShop(event.getPlayer(), LeatherWorkerConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.LIBRARIAN)) {
            getShop(event.getPlayer(), LibrarianConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.MASON)) {
            getShop(event.getPlayer(), MasonConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.SHEPHERD)) {
            getShop(event.getPlayer(), ShepherdConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.TOOLSMITH)) {
            getShop(event.getPlayer(), ToolSmithConfig.get());
        } else if (villager.getProfession().equals(Villager.Profession.WEAPONSMITH)) {
            getShop(event.getPlayer(), WeaponSmithConfig.get());
        }
    }
}
