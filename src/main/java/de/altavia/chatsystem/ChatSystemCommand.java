/*
 * Handles the chatsystem command. A sender with the configured reload permission who passes
 * exactly "reload" (any case) makes ConfigLoader reread both YAML files. Every other case only
 * prints the plugin version, and a permitted sender with a different single argument also gets a
 * usage line.
 */
package de.altavia.chatsystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatSystemCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The permission name is the value ConfigLoader read on its last load, so editing
        // permissions.yml changes which node guards reload.
        if (sender.hasPermission(ConfigLoader.PReload)) {
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    ConfigLoader.load(true);
                    sender.sendMessage("§cChatSystem §8» §aChatSystem wurde erfolgreich neu geladen!");
                } else {
                    sender.sendMessage("§cChatSystem §8» §7ChatSystem v" + Main.getPlugin().getDescription().getVersion() + " von xPlugDev");
                    sender.sendMessage("§cChatSystem §8» §7/ChatSystem reload");
                }
            } else {
                sender.sendMessage("§cChatSystem §8» §7ChatSystem v" + Main.getPlugin().getDescription().getVersion() + " von xPlugDev");
            }
        } else {
            sender.sendMessage("§cChatSystem §8» §7ChatSystem v" + Main.getPlugin().getDescription().getVersion() + " von xPlugDev");
        }

        // Returning true stops Bukkit from also printing the command's usage text, since every
        // branch has already replied.
        return true;
    }
}
