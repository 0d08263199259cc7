/*
 * Changes the profession of the player's selected NPC, whose UUID is read from the player's
 * persistent data under minecraft:selected-npc. It acts only on exactly two arguments with that
 * key set. It reports a selected entity that can't be found and refuses a name that matches no
 * profession.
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

public class VillagerProfession extends VillagerSubCommand {
    @Override
    public String getName() {
        return "profession";
    }

    @Override
    public String getDescription() {
        return "change villager profession";
    }

    @Override
    public String getSyntax() {
        return "/villager profession profession";
    }

    @Override
    public void perform(Player player, String[] args) {
        // With args[0] as the subcommand name, two arguments mean one profession word, as in
        // /villager profession farmer.
        if (args.length == 2){
            if (player.getPersistentDataContainer().has(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)){
                Villager npc = (Villager) Bukkit.getEntity(UUID.fromString(player.getPersistentDataContainer().get(NamespacedKey.minecraft("selected-npc"), PersistentDataType.STRING)));
                if (npc == null) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThe selected npc can't be found."));
                    return;
                }
                // Upper-casing lets "farmer" match FARMER; a name that matches no constant is refused.
                try {
                    npc.setProfession(Villager.Profession.valueOf(args[1].toUpperCase()));
                } catch (IllegalArgumentException e) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThere is no profession named &f"+args[1]+"&c."));
                    return;
                }
                // The name is parsed again for the message; this parse can't fail because the same
                // one succeeded above. It shows the constant's name, FARMER, not the typed farmer.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You changed profession to &f"+Villager.Profession.valueOf(args[1].toUpperCase())+"&6."));
            }
        }
    }
}
