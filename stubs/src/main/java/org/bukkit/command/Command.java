// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.command;

public abstract class Command {

    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
