// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.command;

public interface CommandSender {

    boolean hasPermission(String node);

    void sendMessage(String message);
}
