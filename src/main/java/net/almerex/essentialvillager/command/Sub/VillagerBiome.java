/*
 * Sets the villager type of the player's selected NPC, whose UUID the player's data container
 * holds under the minecraft:selected-npc key. perform does nothing unless exactly two arguments
 * were given and that key is present. It then resolves the entity, reports one that can't be
 * found, and applies the type named by the second argument.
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

public class VillagerBiome extends VillagerSubCommand {
    @Override
    public String getName() {
        return "biome";
    }

    @Override
    public String getDescription() {
        return "change villager biome";
    }

    @Override
    public String getSyntax() {
        return "/villager biome biome";
    }

    @Override
    public void perform(Player player, String[] args) {
        // args[0] is the subcommand name itself, so a length of 2 means one biome word, as in
        // /villager biome savanna.
        if (args.length == 2){
            if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)){
                // The stored string is parsed as a UUID and looked up on the server; a null
                // result, handled below, means no such entity was found.
                Villager npc = (Villager) Bukkit.getEntity(UUID.fromString(player.getPersistentDataContainer().get(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)));
                if (npc == null) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThe selected npc can't be found."));
                    return;
                }
                // "savanna" becomes SAVANNA; an argument that names no Villager.Type constant is
                // refused.
                try {
                    npc.setVillagerType(Villager.Type.valueOf(args[1].toUpperCase()));
                } catch (IllegalArgumentException e) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThere is no biome named &f"+args[1]+"&c."));
                    return;
                }
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You changed &f"+npc.getName()+"&6 biome to &f"+args[1]+"&6."));
            }
        }
    }
}
