package de.altavia.chatsystem;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** Runs in target/server (see pom.xml), where the plugin writes plugins/ChatSystem/. */
class ChatSystemTest {

    private static final File CONFIG = new File("plugins/ChatSystem/config.yml");
    private static final File PERMISSIONS = new File("plugins/ChatSystem/permissions.yml");
    /**
     * Every command reply starts with this line, with or without the reload node.
     */
    private static final String VERSION = "§cChatSystem §8» §7ChatSystem v1.0 von xPlugDev";
    /**
     * This node allows reloading, and it is also the default value written under Perms.Reload.
     */
    private static final String RELOAD = "ChatSystem.Reload";

    private JavaPlugin plugin;

    @BeforeEach
    void enableOnEmptyFolder() throws Exception {
        // Deleting both files lets onEnable find an empty folder and write its defaults; delete
        // just returns false when a file is already missing.
        CONFIG.delete();
        PERMISSIONS.delete();
        plugin = enable();
    }

    private JavaPlugin enable() throws Exception {
        // Reads plugin.yml from the test class path and builds a new plugin instance on each call.
        JavaPlugin loaded = JavaPluginLoader.loadPlugin(getClass().getClassLoader());
        loaded.onEnable();
        return loaded;
    }

    /**
     * Returns the same event so assertions can read the format and message the handlers changed.
     */
    private static AsyncPlayerChatEvent chat(AsyncPlayerChatEvent event) throws Exception {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    private static AsyncPlayerChatEvent chat(String message, String... nodes) throws Exception {
        return chat(new AsyncPlayerChatEvent(new StandInPlayer("anna", List.of(nodes)), message));
    }

    /**
     * A fresh player per call means the returned list holds only this command's replies.
     */
    private List<String> command(String[] args, String... nodes) {
        StandInPlayer player = new StandInPlayer("anna", List.of(nodes));
        plugin.getCommand("chatsystem").execute(player, "chatsystem", args);
        return player.getMessages();
    }

    @Test
    void enableWritesDefaultsAndKeepsEditedFiles() throws Exception {
        assertEquals("&4Owner &7| &4", YamlConfiguration.loadConfiguration(CONFIG).getString("Chat.Owner"));
        assertEquals(RELOAD, YamlConfiguration.loadConfiguration(PERMISSIONS).getString("Perms.Reload"));

        String edited = "Chat:\n  Landratte: 'Gast | '\n";
        Files.writeString(CONFIG.toPath(), edited);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Console output is captured to check the enable line; the finally block restores it even
        // if enable throws.
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            enable();
        } finally {
            System.setOut(console);
        }
        assertEquals("ChatSystem v1.0 von xPlugDev wurde aktiviert!", printed.toString(UTF_8).trim());
        // An unchanged file shows that enabling does not overwrite an existing config.
        assertEquals(edited, Files.readString(CONFIG.toPath()));
        assertEquals("Gast | %1$s§8: §7%2$s", chat("hi").getFormat());
    }

    @Test
    void chatShowsFirstRankHeldElseLandratteInColour() throws Exception {
        // StandInPlayer keeps nodes in a HashSet, so the order passed here has no effect; the
        // plugin's own rank order picks Admin over Helfer.
        assertEquals("§4Admin §7| §4%1$s§8: §7%2$s", chat("hi", "ChatSystem.Helfer", "ChatSystem.Admin").getFormat());
        assertEquals("§8Landratte | %1$s§8: §7%2$s", chat("hi").getFormat());
    }

    @Test
    void onlyTheColourNodeTranslatesOwnCodes() throws Exception {
        assertEquals("§aHallo", chat("&aHallo", "ChatSystem.Color").getMessage());
        assertEquals("&aHallo", chat("&aHallo").getMessage());
    }

    @Test
    void cancelledMessageKeepsItsFormat() throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new StandInPlayer("anna", List.of()), "hi");
        event.setCancelled(true);
        // Cancelled before dispatch, the event still has its default format.
        assertEquals("<%1$s> %2$s", chat(event).getFormat());
    }

    @Test
    void withoutReloadNodeOnlyTheVersionLine() {
        assertEquals(List.of(VERSION), command(new String[] {"reload"}));
    }

    @Test
    void reloadInAnyCaseReadsEditedConfig() throws Exception {
        Files.writeString(CONFIG.toPath(), "Chat:\n  Owner: '&1Boss | '\n");
        // The upper-case argument still reloads, so the argument is matched in any case.
        assertEquals(List.of("§cChatSystem §8» §aChatSystem wurde erfolgreich neu geladen!"), command(new String[] {"RELOAD"}, RELOAD));
        assertEquals("§1Boss | %1$s§8: §7%2$s", chat("hi", "ChatSystem.Owner").getFormat());
    }

    @Test
    void withReloadNodeOtherArgumentGivesUsage() {
        assertEquals(List.of(VERSION, "§cChatSystem §8» §7/ChatSystem reload"), command(new String[] {"help"}, RELOAD));
        // With no arguments, only the version line is sent, not the usage line.
        assertEquals(List.of(VERSION), command(new String[0], RELOAD));
    }
}
