/*
 * Reload subcommand for /villager: it passes the reread of all files to Files.reload and confirms
 * to the player in gold text.
 */
package net.almerex.essentialvillager.command.Sub;

import net.almerex.essentialvillager.command.VillagerSubCommand;
import net.almerex.essentialvillager.config.Files;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Rereads config.yml and every shop file from disk.
 */
public class VillagerReload extends VillagerSubCommand {
    @Override
    public String getName() {
        return "reload";
    }

    @Override
    public String getDescription() {
        return "reload config files";
    }

    @Override
    public String getSyntax() {
        return "/villager reload";
    }

    @Override
    public void perform(Player player, String[] args) {
        // Takes no arguments beyond "reload".
        if (args.length == 1){
            // Any other argument count ends silently, with no reload and no message.
            Files.reload();
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6You reloaded the config files&6."));
        }
    }
}
