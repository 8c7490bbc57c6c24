// Stand-in for Bukkit's JavaPlugin, for the one plugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public static final Map<String, Object> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Path configFile = Paths.get("plugins", (String) DESCRIPTION.get("name"), "config.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;
    private InputStream openConfig() {
        try {
            return Files.exists(configFile) ? Files.newInputStream(configFile) : JavaPlugin.class.getResourceAsStream("/config.yml");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    public FileConfiguration getConfig() {
        if (config == null) {
            // Unlike Bukkit, the jar's config.yml is only a fallback when no file exists and is
            // never merged in as defaults.
            config = new FileConfiguration(new Yaml().load(openConfig()));
        }
        return config;
    }
    public void saveDefaultConfig() {
        try {
            if (!Files.exists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(openConfig(), configFile);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    public Server getServer() { return Server.SERVER; }
    public PluginCommand getCommand(String name) {
        Map<String, Map<String, String>> declared = (Map) DESCRIPTION.get("commands");
        // Unlike Bukkit, the lookup is case-sensitive and does not resolve the aliases a command
        // declares.
        return commands.computeIfAbsent(name, n -> declared.containsKey(n) ? new PluginCommand(declared.get(n).get("usage")) : null);
    }
    public abstract void onEnable();
}
