// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A chat message; the server shows it as String.format(format, display name, message) unless cancelled. */
public class AsyncPlayerChatEvent {

    private final Player player;
    private String message;
    private String format = "<%1$s> %2$s";
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
