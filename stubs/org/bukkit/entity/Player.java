// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
    public final HashSet<String> permissions = new HashSet<>();
    public boolean onGround = true;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight, flying;
    private Vector velocity = new Vector(0, 0, 0);
    public Player(String name) { super(name); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
    }
    public boolean isOnGround() { return onGround; }
    public boolean getAllowFlight() { return allowFlight; }
    /**
     * Unlike Bukkit, turning flight off leaves flying set.
     */
    public void setAllowFlight(boolean flight) { allowFlight = flight; }
    /**
     * Bukkit throws if flying is set true while flight is not allowed; this stub does not.
     */
    public void setFlying(boolean value) { flying = value; }
    public Location getLocation() { return new Location(); }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    @Override
    public String toString() {
        return getName() + ": allowFlight=" + allowFlight + " flying=" + flying + " velocity=" + velocity;
    }
}
