/*
 * Stops players from damaging entities tagged as NPCs. A player who has permission and is sneaking
 * can hit one to toggle a selection. The selection is stored as the entity's UUID string under the
 * "selected-npc" key in the player's persistent data.
 */
package net.almerex.essentialvillager.listeners.interact;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.persistence.PersistentDataType;

public class VillagerDamage implements Listener {
    public VillagerDamage(EssentialVillager plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * HIGHEST runs after lower-priority handlers, so this cancel overrides what most of them
     * decide.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent event) {
        // Only entities that carry an "npc" string tag are handled; the tag's value is never read.
        if (!event.getEntity().getPersistentDataContainer().has(NamespacedKey.minecraft("npc"), PersistentDataType.STRING))
            return;
        // Damage whose direct source is not a player is left alone. For a projectile, the damager
        // is the projectile itself, so arrows still hurt NPCs.
        if (!event.getDamager().getType().equals(EntityType.PLAYER)) {
            return;
        }
        Player player = (Player) event.getDamager();
        // Cancelled before the sneak and permission checks, so every player hit on an NPC is
        // blocked, whether or not it changes the selection.
        event.setCancelled(true);
        if (!player.isSneaking()) {
            return;
        }
        if (!player.hasPermission("villager.command")) {
            return;
        }
        Entity entity = event.getEntity();
        // Any existing selection is cleared, even if the NPC hit is a different one. Switching to
        // another NPC therefore takes two sneak-hits.
        if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"),PersistentDataType.STRING)) {
            player.getPersistentDataContainer().remove(NamespacedKey.minecraft("selected-npc"));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"Removed npc selection"));
        } else {
            player.getPersistentDataContainer().set(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING,entity.getUniqueId().toString());
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"You selected " + entity.getName()));
        }
    }
}
