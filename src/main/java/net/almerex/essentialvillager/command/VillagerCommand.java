/*
 * Dispatches /villager to its subcommands and supplies tab completion. The constructor fills a
 * fixed list of subcommand objects. onCommand hands the whole argument array, subcommand name
 * included, to each one whose getName equals the first argument, so each subcommand checks its own
 * argument count. Console and other non-player senders are ignored, and the method always returns
 * true, so Bukkit never prints the command's usage text.
 */
package net.almerex.essentialvillager.command;

import java.util.ArrayList;
import java.util.List;

import net.almerex.essentialvillager.command.Sub.VillagerBiome;
import net.almerex.essentialvillager.command.Sub.VillagerCreate;
import net.almerex.essentialvillager.command.Sub.VillagerProfession;
import net.almerex.essentialvillager.command.Sub.VillagerReload;
import net.almerex.essentialvillager.command.Sub.VillagerRemove;
import net.almerex.essentialvillager.command.Sub.VillagerRename;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class VillagerCommand implements CommandExecutor, TabCompleter {
    private final ArrayList<VillagerSubCommand> npcSubCommands = new ArrayList<>();
    public VillagerCommand(){
        this.npcSubCommands.add(new VillagerBiome());
        this.npcSubCommands.add(new VillagerCreate());
        this.npcSubCommands.add(new VillagerProfession());
        this.npcSubCommands.add(new VillagerReload());
        this.npcSubCommands.add(new VillagerRemove());
        this.npcSubCommands.add(new VillagerRename());
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
            Player player = (Player) sender;
            if (args.length > 0) {
                for (VillagerSubCommand subCommand : this.getSubCommands()) {
                    // The match is case-sensitive, so /villager Create runs nothing, even though
                    // tab completion compares names ignoring case.
                    if (args[0].equals(subCommand.getName())) {
                        subCommand.perform(player, args);
                    }
                }
            }
        }
        return true;
    }
    public ArrayList<VillagerSubCommand> getSubCommands() {
        return npcSubCommands;
    }
    /**
     * Suggestions depend on the position being typed. At args.length 1 it lists the subcommand
     * names. At 2 it lists professions or villager types after profession or biome. At 3 it lists
     * professions after create, whose second argument is the name. Constant names are lowercased,
     * as in farmer for FARMER, and the subcommands upper-case them back.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> commands = new ArrayList<>();
        if (args.length == 1) {
            for (VillagerSubCommand subCommand : this.getSubCommands()) {
                commands.add(subCommand.getName());
            }
        }else if (args.length == 3) {
            if (args[0].equalsIgnoreCase("create")){
                for (Villager.Profession profession : Villager.Profession.values()){
                    commands.add(profession.name().toLowerCase());
                }
            }
        }else if (args.length == 2){
            if (args[0].equalsIgnoreCase("profession")) {
                for (Villager.Profession profession : Villager.Profession.values()){
                    commands.add(profession.name().toLowerCase());
                }
            }else if (args[0].equalsIgnoreCase("biome")) {
                for (Villager.Type type : Villager.Type.values()) {
                    commands.add(type.name().toLowerCase());
                }
            }
        }
        return commands;
    }
}
