// Stand-in for the Minecraft server: enables the plugin, then plays out the lines typed in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static final Server SERVER = new Server();
    private final PluginManager pluginManager = new PluginManager();
    private final HashMap<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;
    public PluginManager getPluginManager() { return pluginManager; }
    public static void main(String[] args) throws Exception {
        SERVER.enable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            SERVER.handle(in.nextLine());
        }
    }
    public void enable() throws Exception {
        plugin = (JavaPlugin) Class.forName((String) JavaPlugin.DESCRIPTION.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }
    public void handle(String line) throws Exception {
        String[] words = line.trim().split(" +");
        int at = words[0].startsWith("/") ? 0 : 1;
        // A leading slash marks a console line. Any other first word names a player, created once
        // and kept in the shared map for every later line.
        CommandSender sender = at == 0 ? new CommandSender(null) : players.computeIfAbsent(words[0], Player::new);
        String action = words.length > at ? words[at] : "";
        if (action.startsWith("/")) {
            PluginCommand command = plugin.getCommand(action.substring(1));
            if (command == null) {
                sender.sendMessage("Unknown command.");
            } else {
                command.execute(sender, action.substring(1), Arrays.copyOfRange(words, at + 1, words.length));
            }
            return;
        }
        Player player = (Player) sender;
        if (action.equals("land")) {
            player.onGround = true;
            // Only land and jump fire events. Every non-command line then prints the player's
            // state.
            pluginManager.callEvent(new PlayerMoveEvent(player));
        } else if (action.equals("jump")) {
            player.onGround = false;
            pluginManager.callEvent(new PlayerMoveEvent(player));
            if (player.getAllowFlight()) {
                PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(player);
                pluginManager.callEvent(event);
                player.setFlying(!event.isCancelled());
            }
        } else if (action.equals("mode")) {
            player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
        } else if (action.equals("grant")) {
            player.permissions.add(words[2]);
        }
        System.out.println(player);
    }
}
