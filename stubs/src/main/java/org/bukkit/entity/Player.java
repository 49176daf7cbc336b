// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    String getDisplayName();
}
