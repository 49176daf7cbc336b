// Stand-in of the Bukkit server API (not the real server): only what ChatSystem calls.
package org.bukkit.plugin;

public class PluginDescriptionFile {

    private final String version;

    public PluginDescriptionFile(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
