// Stand-in for the Bukkit API's Command.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
    private final String name;
    private String permission;

    protected Command(String name) {
        this.name = name;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    /**
     * This is abstract here, unlike Bukkit, which completes player names by default.
     */
    public abstract List<String> tabComplete(CommandSender sender, String alias, String[] args);
}
