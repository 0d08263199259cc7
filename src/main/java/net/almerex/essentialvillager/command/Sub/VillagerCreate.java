/*
 * With a name and a profession, spawns a villager at the player's location and sets it up as a
 * stationary, invulnerable NPC that can't pick up items. The raw name is also stored in the
 * villager's persistent data under the minecraft:npc key.
 */
package net.almerex.essentialvillager.command.Sub;

import net.almerex.essentialvillager.command.VillagerSubCommand;

import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.persistence.PersistentDataType;

public class VillagerCreate extends VillagerSubCommand {
    @Override
    public String getName() {
        return "create";
    }

    @Override
    public String getDescription() {
        return "create villager npc";
    }

    @Override
    public String getSyntax() {
        return "/villager create name profesion";
    }

    @Override
    public void perform(Player player, String[] args) {
        // With only the name given, the player gets a usage hint; any count other than two or
        // three does nothing.
        if (args.length == 2) {
            player.sendMessage("usage: /npc create name profession");
        }else if (args.length == 3){
            // The profession is looked up before the spawn, so an unknown name leaves no villager.
            Villager.Profession profession;
            try {
                profession = Villager.Profession.valueOf(args[2].toUpperCase());
            } catch (IllegalArgumentException e) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cThere is no profession named &f"+args[2]+"&c."));
                return;
            }
            Villager npc = (Villager) player.getWorld().spawnEntity(player.getLocation(), EntityType.VILLAGER);
            npc.setCustomNameVisible(true);
            // Colour codes such as &a in the name are turned into colours, while the persistent
            // tag below keeps the untranslated text.
            npc.setCustomName(ChatColor.translateAlternateColorCodes('&', args[1]));
            npc.setAI(false);
            npc.setInvulnerable(true);
            npc.setCanPickupItems(false);
            npc.setProfession(profession);
            // Every new NPC starts with the jungle villager type; the biome subcommand can change
            // it afterwards.
            npc.setVillagerType(Villager.Type.JUNGLE);
            npc.getPersistentDataContainer().set(NamespacedKey.minecraft("npc"), PersistentDataType.STRING, args[1]);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You created an npc named &f"+args[1]+"&6."));
        }
    }
}
