/*
 * Deletes the NPC the player has selected. With exactly one argument and the
 * minecraft:selected-npc key set, it resolves the stored UUID and drops the selection in every
 * case. It then either reports that the entity can't be found or announces the removal and removes
 * it.
 */
package net.almerex.essentialvillager.command.Sub;

import java.util.UUID;

import net.almerex.essentialvillager.command.VillagerSubCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.persistence.PersistentDataType;

public class VillagerRemove extends VillagerSubCommand {
    @Override
    public String getName() {
        return "remove";
    }

    @Override
    public String getDescription() {
        return "remove villager npc";
    }

    @Override
    public String getSyntax() {
        return "/villager remove";
    }

    @Override
    public void perform(Player player, String[] args) {
        if (args.length == 1){
            if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)){
                Villager npc = (Villager) Bukkit.getEntity(UUID.fromString(player.getPersistentDataContainer().get(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)));
                // Clears the selection, so the player's key no longer holds the removed entity's
                // UUID, nor the UUID of one that can't be found.
                player.getPersistentDataContainer().remove(NamespacedKey.minecraft("selected-npc"));
                if (npc == null) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThe selected npc can't be found."));
                    return;
                }
                // The message is sent before remove is called, while the entity still exists, so
                // getName can still supply its name for the text.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You removed npc named &f"+npc.getName()+"&6."));
                npc.remove();
            }
        }
    }
}
