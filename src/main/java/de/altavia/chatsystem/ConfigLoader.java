/*
 * Loads chat prefixes and permission node names from two YAML files into public static strings
 * that the command and the chat listener read directly. On first start (reload false) it writes
 * default values to config.yml and permissions.yml for any file that is absent. A reload skips
 * that step and only rereads the files. Both files are parsed fresh on each call, so edits on disk
 * take effect after a reload without a restart.
 */
package de.altavia.chatsystem;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigLoader {

    /**
     * Rank prefixes still holding '&' colour codes; Main translates them when it builds the chat
     * format. The empty initial values last only until the first load overwrites them.
     */
    public static String Owner = "";
    public static String Admin = "";
    public static String Developer = "";
    public static String SrHelfer = "";
    public static String Helfer = "";
    public static String Content = "";
    public static String BigYoutuber = "";
    public static String Deluxe = "";
    public static String Supreme = "";
    public static String King = "";
    public static String Youtuber = "";
    public static String Ultra = "";
    public static String Räuber = "";
    public static String Premium = "";
    public static String Landratte = "";

    /**
     * Permission node names passed to hasPermission: PReload guards the reload command, PColor
     * allows colour codes in chat messages, and the rest select a rank prefix.
     */
    public static String PReload = "";
    public static String PColor = "";
    public static String POwner = "";
    public static String PAdmin = "";
    public static String PDeveloper = "";
    public static String PSrHelfer = "";
    public static String PHelfer = "";
    public static String PContent = "";
    public static String PBigYoutuber = "";
    public static String PDeluxe = "";
    public static String PSupreme = "";
    public static String PKing = "";
    public static String PYoutuber = "";
    public static String PUltra = "";
    public static String PRäuber = "";
    public static String PPremium = "";
    public static String PLandratte = "";


    /**
     * onEnable calls this with false and the reload command calls it with true; only the false
     * path may create missing default files.
     */
    public static void load(boolean reload) {
        if (!reload) {
            // The path is relative to the server's working directory, not the plugin's data
            // folder; java.io.File collapses the doubled slashes into single separators.
            File file = new File("plugins//ChatSystem//config.yml");
            if (!file.exists()) {
                // Loading a file that does not exist gives an empty configuration, which is then
                // filled with defaults and saved.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

                // Each default prefix ends with a colour code so the player name that follows
                // inherits it, e.g. "&4Owner &7| &4" shows "Owner" in dark red, a grey bar, then
                // the name in dark red.
                cfg.set("Chat.Owner", "&4Owner &7| &4");
                cfg.set("Chat.Admin", "&4Admin &7| &4");
                cfg.set("Chat.Developer", "&bDeveloper &7| &b");
                cfg.set("Chat.SrHelfer", "&9SrHelfer &7| &9");
                cfg.set("Chat.Helfer", "&9Helfer &7| &9");
                cfg.set("Chat.Content", "&3Content &7| &3");
                cfg.set("Chat.BigYoutuber", "&5BigYoutuber &7| &5");
                cfg.set("Chat.Deluxe", "&e&lDeluxe | ");
                cfg.set("Chat.Supreme", "&dSupreme &7| &d");
                cfg.set("Chat.King", "&cKing &7| &c");
                cfg.set("Chat.Youtuber", "&5Youtuber &7| &c");
                cfg.set("Chat.Ultra", "&bUltra &7| &b");
                cfg.set("Chat.Räuber", "&aRäuber &7| &a");
                cfg.set("Chat.Premium", "&6Premium &7| &6");
                cfg.set("Chat.Landratte", "&8Landratte | ");
                try {
                    // A failed save only prints the stack trace; loading continues below, and
                    // since the file was not written every Chat field ends up null.
                    cfg.save(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Defaults are written only when the file is absent, so an existing file keeps its own
            // values and nothing is added to it.
            File fileperms = new File("plugins//ChatSystem//permissions.yml");
            if (!fileperms.exists()) {
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(fileperms);

                cfg.set("Perms.Reload", "ChatSystem.Reload");
                cfg.set("Perms.ColorCodes", "ChatSystem.Color");
                cfg.set("Perms.Owner", "ChatSystem.Owner");
                cfg.set("Perms.Admin", "ChatSystem.Admin");
                cfg.set("Perms.Developer", "ChatSystem.Developer");
                cfg.set("Perms.SrHelfer", "ChatSystem.SrHelfer");
                cfg.set("Perms.Helfer", "ChatSystem.Helfer");
                cfg.set("Perms.Content", "ChatSystem.Content");
                cfg.set("Perms.BigYoutuber", "ChatSystem.BigYoutuber");
                cfg.set("Perms.Deluxe", "ChatSystem.Deluxe");
                cfg.set("Perms.Supreme", "ChatSystem.Supreme");
                cfg.set("Perms.King", "ChatSystem.King");
                cfg.set("Perms.Youtuber", "ChatSystem.Youtuber");
                cfg.set("Perms.Ultra", "ChatSystem.Ultra");
                cfg.set("Perms.Räuber", "ChatSystem.Räuber");
                cfg.set("Perms.Premium", "ChatSystem.Premium");

                try {
                    cfg.save(fileperms);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Both files are reread on every call, even right after they were created, so the static
        // fields always mirror what is on disk.
        File file = new File("plugins//ChatSystem//config.yml");
        File fileperms = new File("plugins//ChatSystem//permissions.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        YamlConfiguration cfgp = YamlConfiguration.loadConfiguration(fileperms);

        // Each field is replaced outright: a key missing from the file sets the field to null
        // instead of keeping the earlier value.
        Owner = cfg.getString("Chat.Owner");
        Admin = cfg.getString("Chat.Admin");
        Developer = cfg.getString("Chat.Developer");
        SrHelfer = cfg.getString("Chat.SrHelfer");
        Helfer = cfg.getString("Chat.Helfer");
        Content = cfg.getString("Chat.Content");
        BigYoutuber= cfg.getString("Chat.BigYoutuber");
        Deluxe = cfg.getString("Chat.Deluxe");
        Supreme = cfg.getString("Chat.Supreme");
        King = cfg.getString("Chat.King");
        Youtuber = cfg.getString("Chat.Youtuber");
        Ultra = cfg.getString("Chat.Ultra");
        Räuber = cfg.getString("Chat.Räuber");
        Premium = cfg.getString("Chat.Premium");
        Landratte = cfg.getString("Chat.Landratte");

        // Same rule as for the prefixes: a missing Perms key leaves the matching field null after
        // this load.
        PReload = cfgp.getString("Perms.Reload");
        PColor = cfgp.getString("Perms.ColorCodes");
        POwner = cfgp.getString("Perms.Owner");
        PAdmin = cfgp.getString("Perms.Admin");
        PDeveloper = cfgp.getString("Perms.Developer");
        PSrHelfer = cfgp.getString("Perms.SrHelfer");
        PHelfer = cfgp.getString("Perms.Helfer");
        PContent = cfgp.getString("Perms.Content");
        PBigYoutuber = cfgp.getString("Perms.BigYoutuber");
        PDeluxe = cfgp.getString("Perms.Deluxe");
        PSupreme = cfgp.getString("Perms.Supreme");
        PKing = cfgp.getString("Perms.King");
        PYoutuber = cfgp.getString("Perms.Youtuber");
        PUltra = cfgp.getString("Perms.Ultra");
        PRäuber = cfgp.getString("Perms.Räuber");
        PPremium = cfgp.getString("Perms.Premium");
        PLandratte = cfgp.getString("Perms.Landratte");



    }

}
