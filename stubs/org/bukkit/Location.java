// Stand-in for Bukkit's Location: every player looks forward and partly down.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    public World getWorld() { return new World(); }
    public Vector getDirection() { return new Vector(0.6, -0.8, 0); }
}
