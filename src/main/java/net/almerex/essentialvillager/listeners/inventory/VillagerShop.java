/*
 * Base listener for the profession shops: each subclass passes a getter for its shop file, and the
 * constructor registers the instance for inventory clicks. On a click, the clicked item's
 * persistent data decides everything: its shop tag must match the file's current title, and its
 * buy-price and sell-price tags set what one lot costs. Money moves through the clicking player's
 * Essentials User, and items move into and out of the player's own inventory, never the shop's.
 */
package net.almerex.essentialvillager.listeners.inventory;

import java.math.BigDecimal;
import java.util.function.Supplier;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import net.almerex.essentialvillager.EssentialVillager;
import net.ess3.api.MaxMoneyException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * Answers clicks on the items of one profession's shop, the ones whose shop key equals that shop's
 * title. Left click buys one lot, right click sells one, and middle or shift + right click sells every
 * whole lot that the player holds. A lot is the item's material, amount and enchantments.
 */
public abstract class VillagerShop implements Listener {
    /**
     * Subclass's getter for its shop file; the title read from it is what ties an item to this
     * shop.
     */
    private final Supplier<FileConfiguration> config;

    /**
     * The config is fetched on each click, so a reload takes effect on the next one.
     */
    public VillagerShop(EssentialVillager plugin, Supplier<FileConfiguration> config) {
        this.config = config;
        // Registering here means constructing a subclass is enough to make it live; two instances
        // of one subclass would both answer every click.
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryClickEvent(InventoryClickEvent event) {
        ItemStack item = event.getCurrentItem();
        // An empty slot gives null, and an item without meta can carry no shop tags, so both leave
        // the click uncancelled for other handlers.
        if (item == null || !item.hasItemMeta())
            return;
        PersistentDataContainer data = item.getItemMeta().getPersistentDataContainer();
        String shop = data.get(NamespacedKey.minecraft("shop"), PersistentDataType.STRING);
        // An untagged item, or one tagged for another profession's shop, is left alone; if the
        // file has no title, nothing matches.
        if (shop == null || !shop.equals(config.get().getString("title")))
            return;
        // Cancelled first, so a shop item never moves, whatever the click.
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        // Looked up on each click; Settings.checkEssential disables the plug-in at start when
        // Essentials is absent.
        User user = ((Essentials) Bukkit.getPluginManager().getPlugin("Essentials")).getUser(player);
        // Only material and amount are copied, so the shop item's name, lore and price tags never
        // reach the player; the amount is the lot size, e.g. a shop stack of 16 trades in 16s.
        ItemStack lot = new ItemStack(item.getType(), item.getAmount());
        // The unsafe add keeps levels and item kinds that normal enchanting would reject, such as
        // the enchantment on a shop's enchanted book.
        lot.addUnsafeEnchantments(item.getEnchantments());
        // Other click types, such as shift + left or a number key, do nothing but stay cancelled.
        if (event.getClick() == ClickType.LEFT) {
            buy(player, user, lot, data);
        } else if (event.getClick() == ClickType.RIGHT) {
            sell(player, user, lot, data, false);
        } else if (event.getClick() == ClickType.MIDDLE || event.getClick() == ClickType.SHIFT_RIGHT) {
            sell(player, user, lot, data, true);
        }
    }
    private static void buy(Player player, User user, ItemStack lot, PersistentDataContainer data) {
        // Without a buy-price tag the item is sell-only.
        if (!data.has(NamespacedKey.minecraft("buy-price"), PersistentDataType.DOUBLE)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThis item can't be bought."));
            return;
        }
        // valueOf goes through the double's decimal text, so a tag of 1.0 stays 1.0 and prints as
        // $1.0.
        BigDecimal price = BigDecimal.valueOf(data.get(NamespacedKey.minecraft("buy-price"), PersistentDataType.DOUBLE));
        if (!user.canAfford(price)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cYou don't have &f$"+price+"&c."));
            return;
        }
        // The money is taken before the item is added.
        user.takeMoney(price);
        player.getInventory().addItem(lot);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You bought &f"+lot.getAmount()+" "+lot.getType()+"&6 for &f$"+price+"&6."));
    }
    private static void sell(Player player, User user, ItemStack lot, PersistentDataContainer data, boolean all) {
        if (!data.has(NamespacedKey.minecraft("sell-price"), PersistentDataType.DOUBLE)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThis item can't be sold."));
            return;
        }
        int held = 0;
        for (ItemStack stack : player.getInventory().getContents()) {
            // isSimilar ignores amount but compares meta, so renamed or otherwise changed copies
            // aren't counted; empty slots give null and never match.
            if (lot.isSimilar(stack)) {
                held += stack.getAmount();
            }
        }
        // Example: with a lot of 1 and 10 held, selling all gives 10 lots and a single sale gives
        // 1; a lot of 16 with 40 held gives 2 lots, leaving 8.
        int lots = all ? held / lot.getAmount() : Math.min(held / lot.getAmount(), 1);
        if (lots == 0) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cYou don't have &f"+lot.getAmount()+" "+lot.getType()+"&c to sell."));
            return;
        }
        // The total keeps the tag's scale: 0.02 times 10 lots is 0.20.
        BigDecimal price = BigDecimal.valueOf(data.get(NamespacedKey.minecraft("sell-price"), PersistentDataType.DOUBLE)).multiply(BigDecimal.valueOf(lots));
        try {
            // Paid before any item is removed, so a balance at its cap ends the sale with the
            // inventory untouched.
            user.giveMoney(price);
        } catch (MaxMoneyException exception) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cYour balance can't hold &f$"+price+"&c more."));
            return;
        }
        // Scaled to lots times lot size, so one removeItem takes every unit across as many stacks
        // as needed, and the message reports that total.
        lot.setAmount(lot.getAmount() * lots);
        player.getInventory().removeItem(lot);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You sold &f"+lot.getAmount()+" "+lot.getType()+"&6 for &f$"+price+"&6."));
    }
}
