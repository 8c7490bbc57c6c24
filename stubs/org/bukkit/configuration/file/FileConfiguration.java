// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<?, ?> root;
    public FileConfiguration(Map<?, ?> root) { this.root = root; }
    public String getString(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null ? null : node.toString();
    }
    public double getDouble(String path) {
        String value = getString(path);
        // Text that is not a number throws here, while Bukkit returns 0.
        return value == null ? 0 : Double.parseDouble(value);
    }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean value) {
    }
}
