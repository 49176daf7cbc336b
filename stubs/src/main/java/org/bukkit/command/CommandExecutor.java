// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
