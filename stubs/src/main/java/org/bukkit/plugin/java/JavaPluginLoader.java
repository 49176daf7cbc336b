// Stand-in of the Bukkit server API (not the real server): the server's part of loading a plugin.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    /** Reads plugin.yml from the loader, creates its main class and hands it its description and commands. */
    public static JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
        Map<String, Object> yml;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.description = new PluginDescriptionFile(String.valueOf(yml.get("version")));
        Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
        for (Object name : commands.keySet()) {
            plugin.commands.put(name.toString().toLowerCase(Locale.ROOT), new PluginCommand());
        }
        return plugin;
    }
}
