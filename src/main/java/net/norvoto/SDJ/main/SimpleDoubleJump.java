/*
 * Plugin entry point that stores a static instance, writes the default config and wires up the
 * listeners and command executors.
 */
package net.norvoto.SDJ.main;

import java.util.Objects;

import net.norvoto.SDJ.commands.CommandsSDJ;
import net.norvoto.SDJ.listeners.FlyListener;
import net.norvoto.SDJ.listeners.MoveListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleDoubleJump extends JavaPlugin {
    private static SimpleDoubleJump plugin;
    FileConfiguration config = getConfig();

    @Override
    public void onEnable() {
        // Must be set first: FlyListener's field initializers call getPlugin() when
        // registerListeners constructs it.
        plugin = this;
        registerConfig();
        registerListeners();
        registerCommands();
    }
    private void registerListeners(){
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new MoveListener(), this);
        pm.registerEvents(new FlyListener(), this);
    }
    private void registerConfig(){
        // Defaults from the bundled config fill in missing keys, and saveDefaultConfig writes the
        // file if none exists yet.
        config.options().copyDefaults(true);
        saveDefaultConfig();
    }
    private void registerCommands(){
        // requireNonNull fails enabling if a command name is not declared in the plugin
        // descriptor; all four executors share the same static toggle map.
        Objects.requireNonNull(getCommand("doublejump")).setExecutor(new CommandsSDJ());
        Objects.requireNonNull(getCommand("dj")).setExecutor(new CommandsSDJ());
        Objects.requireNonNull(getCommand("simpledoublejump")).setExecutor(new CommandsSDJ());
        Objects.requireNonNull(getCommand("sdj")).setExecutor(new CommandsSDJ());
    }
    public static SimpleDoubleJump getPlugin() {
        return plugin;
    }
}
