// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    PluginDescriptionFile description;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** The command that plugin.yml declares under this name, any case; null if none. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }
}
