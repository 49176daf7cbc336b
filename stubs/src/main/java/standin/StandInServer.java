// Start of the stand-in Bukkit server (not the real server): does the server's part for one plugin jar on a console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Loads the plugin jar given as argument and enables it with the current directory as the server's root. Then each
 * input line "player node,node,...|- text" is a chat message, or a command when the text starts with '/'.
 */
public final class StandInServer {

    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        System.setOut(out);
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin plugin = JavaPluginLoader.loadPlugin(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()));
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] parts = line.split(" ", 3);
            if (parts.length < 3) {
                out.println("Expected: <player> <node,node,...|-> <text>");
                continue;
            }
            StandInPlayer player = new StandInPlayer(parts[0], parts[1].equals("-") ? List.of() : Arrays.asList(parts[1].split(",")));
            if (parts[2].startsWith("/")) {
                String[] words = parts[2].substring(1).split(" ");
                PluginCommand command = plugin.getCommand(words[0]);
                if (command == null) {
                    out.println("Unknown command: " + words[0]);
                } else {
                    command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
                }
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, parts[2]);
                Bukkit.getPluginManager().callEvent(event);
                if (!event.isCancelled()) {
                    out.println(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
                }
            }
            for (String message : player.getMessages()) {
                out.println("[to " + player.getDisplayName() + "] " + message);
            }
        }
    }
}
