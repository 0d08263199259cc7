/*
 * Sets the custom name of the NPC the player selected, whose UUID is kept in the player's
 * persistent data under minecraft:selected-npc. A name of one, two or three words is accepted,
 * with one branch for each argument count. Each branch repeats the same lookup and not-found check
 * before joining the words with single spaces. Other counts, or a player with no selection, get no
 * reply.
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

public class VillagerRename extends VillagerSubCommand {
    @Override
    public String getName() {
        return "rename";
    }

    @Override
    public String getDescription() {
        return "rename villager npc";
    }

    @Override
    public String getSyntax() {
        return "/villager rename name";
    }

    @Override
    public void perform(Player player, String[] args) {
        // One word: /villager rename Bob gives args of length 2, and the word is applied as it is
        // once colour codes are translated.
        if (args.length == 2){
            if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)){
                Villager npc = (Villager) Bukkit.getEntity(UUID.fromString(player.getPersistentDataContainer().get(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)));
                if (npc == null) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThe selected npc can't be found."));
                    return;
                }
                // Rename leaves the minecraft:npc tag that create stored unchanged, so the tag
                // keeps the name given at creation.
                npc.setCustomName(ChatColor.translateAlternateColorCodes('&',args[1]));
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You renamed npc to &f"+args[1]+"&6."));
            }
        }else if (args.length == 3){
            if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)){
                Villager npc = (Villager) Bukkit.getEntity(UUID.fromString(player.getPersistentDataContainer().get(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)));
                if (npc == null) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThe selected npc can't be found."));
                    return;
                }
                // Two words: for /villager rename Old Bob the name becomes "Old Bob".
                String word = args[1]+" "+args[2];
                npc.setCustomName(ChatColor.translateAlternateColorCodes('&',word));
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You renamed npc to &f"+word+"&6."));
            }
        }else if (args.length == 4){
            if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)){
                Villager npc = (Villager) Bukkit.getEntity(UUID.fromString(player.getPersistentDataContainer().get(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)));
                if (npc == null) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThe selected npc can't be found."));
                    return;
                }
                // Three words are joined the same way, so a name like Old Bob Smith is the longest
                // that can be given; a fourth word makes the count 5, which no branch handles.
                String word = args[1]+" "+args[2]+" "+args[3];
                npc.setCustomName(ChatColor.translateAlternateColorCodes('&',word));
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You renamed npc to &f"+word+"&6."));
            }
        }
    }
}
