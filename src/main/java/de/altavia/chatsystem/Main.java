/*
 * Plugin entry point and chat listener. onEnable stores the instance for static access, registers
 * itself for events, loads the configuration and then wires the chatsystem command. For each chat
 * message not already cancelled, the listener picks one rank prefix by permission, writes it into
 * the event's format string and optionally translates colour codes in the message.
 */
package de.altavia.chatsystem;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Assigned in onEnable; getPlugin returns null until then.
     */
    public static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this, this);
        // false lets ConfigLoader create the default files on first start before it reads them.
        ConfigLoader.load(false);

        this.getCommand("chatsystem").setExecutor(new ChatSystemCommand());

        System.out.println("ChatSystem v" + getDescription().getVersion() + " von xPlugDev wurde aktiviert!");
    }

    /**
     * Ranks are tested in a fixed order and the first held permission wins, so a player holding
     * both the Admin and Premium nodes gets the Admin prefix. A player holding none of the tested
     * nodes gets the Landratte prefix.
     */
    public static String getPrefix(Player p) {
        String prefix;

        if (p.hasPermission(ConfigLoader.POwner)) {
            prefix = ConfigLoader.Owner;
        } else if (p.hasPermission(ConfigLoader.PAdmin)) {
            prefix = ConfigLoader.Admin;
        } else if (p.hasPermission(ConfigLoader.PDeveloper)) {
            prefix = ConfigLoader.Developer;
        } else if (p.hasPermission(ConfigLoader.PSrHelfer)) {
            prefix = ConfigLoader.SrHelfer;
        } else if (p.hasPermission(ConfigLoader.PHelfer)) {
            prefix = ConfigLoader.Helfer;
        } else if (p.hasPermission(ConfigLoader.PContent)) {
            prefix = ConfigLoader.Content;
        } else if (p.hasPermission(ConfigLoader.PBigYoutuber)) {
            prefix = ConfigLoader.BigYoutuber;
        } else if (p.hasPermission(ConfigLoader.PDeluxe)) {
            prefix = ConfigLoader.Deluxe;
        } else if (p.hasPermission(ConfigLoader.PSupreme)) {
            prefix = ConfigLoader.Supreme;
        } else if (p.hasPermission(ConfigLoader.PKing)) {
            prefix = ConfigLoader.King;
        } else if (p.hasPermission(ConfigLoader.PYoutuber)) {
            prefix = ConfigLoader.Youtuber;
        } else if (p.hasPermission(ConfigLoader.PUltra)) {
            prefix = ConfigLoader.Ultra;
        } else if (p.hasPermission(ConfigLoader.PRäuber)) {
            prefix = ConfigLoader.Räuber;
        } else if (p.hasPermission(ConfigLoader.PPremium)) {
            prefix = ConfigLoader.Premium;
        } else {
            prefix = ConfigLoader.Landratte;
        }

        // Turns '&' codes into section-sign codes, e.g. "&4Owner" becomes "§4Owner".
        return ChatColor.translateAlternateColorCodes('&', prefix);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (!event.isCancelled()) {
            Player player = event.getPlayer();
            // The placeholders are replaced one at a time, and the prefix goes in first as literal
            // text.
            String format = "%prefix%%player%§8: §7%message%";
            format = format.replace("%prefix%", getPrefix(player));
            // Bukkit fills %1$s with the player's display name and %2$s with the message
            format = format.replace("%player%", "%1$s");
            format = format.replace("%message%", "%2$s");
            event.setFormat(format);
            // Only players with the colour permission get their '&' codes translated; everyone
            // else's '&' codes stay as typed.
            if (player.hasPermission(ConfigLoader.PColor)) {
                event.setMessage(ChatColor.translateAlternateColorCodes('&', event.getMessage()));
            }
        }
    }

    public static Main getPlugin() {
        return plugin;
    }
}
