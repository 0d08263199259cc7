package net.almerex.essentialvillager.command;

import org.bukkit.entity.Player;

/**
 * A /villager subcommand: VillagerCommand runs the one whose name equals the first argument.
 */
public abstract class VillagerSubCommand {
    public abstract String getName();

    public abstract String getDescription();

    public abstract String getSyntax();

    public abstract void perform(Player player, String[] args);
}
