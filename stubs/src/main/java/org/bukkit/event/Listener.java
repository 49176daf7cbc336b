// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.event;

public interface Listener {
}
