/*
 * Handles the plugin's player command: "help" lists the subcommands from a static map, and
 * "toggle" flips a per-player double jump flag in a shared static map keyed by player name.
 * FlyListener and MoveListener read that map to decide who may double jump, so toggling here is
 * the only way the feature turns on.
 */
package net.norvoto.SDJ.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.norvoto.SDJ.main.SimpleDoubleJump;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandsSDJ implements CommandExecutor {
    // Subcommands and their descriptions for the help menu
    static Map<String, String> COMMANDS = new HashMap<>();
    static {
        COMMANDS.put("help", "Shows this menu");
        COMMANDS.put("toggle", "Toggles Double Jump");
    }
    // Hashmap to see who has toggled double jump
    public static HashMap<String, Boolean> toggled = new HashMap<>();
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // Non-player senders and any argument count other than one skip straight to the false
            // return below.
            if(args.length == 1){
                // Help
                if (args[0].equalsIgnoreCase("help")) {
                    p.sendMessage(" §7-= §aSimpleDoubleJump Help §7=-");
                    // HashMap iteration order is unspecified, so help lines may not appear in the
                    // order they were added.
                    for (String s : COMMANDS.keySet()) {
                        p.sendMessage("     §7- §a" + s + "§7; " + COMMANDS.get(s));
                    }



                    return true;
                // Toggle
                } else if (args[0].equalsIgnoreCase("toggle")) {
                    // The prefix is read from config on every toggle; '&' codes become colour
                    // codes, and a missing settings.prefix key throws NullPointerException.
                    String prefix = ChatColor.translateAlternateColorCodes('&',Objects.requireNonNull(SimpleDoubleJump.getPlugin().getConfig().getString("settings.prefix")));
                    // A null entry is the first toggle, so it enables rather than disables.
                    if(toggled.get(p.getName()) != null){
                        if(toggled.get(p.getName())) {
                            toggled.put(p.getName(), false);
                            p.sendMessage( prefix + "Double Jump Disabled.");
                        } else {
                            toggled.put(p.getName(), true);
                            p.sendMessage(prefix + "Double Jump Enabled!");
                        }
                    } else {
                        toggled.put(p.getName(), true);
                        p.sendMessage(prefix + "Double Jump Enabled!");
                    }
                    return true;
                }
            }

        }
        // Unknown or missing arguments and non-player senders get the command's usage message.
        return false;
    }
}
