/*
 * Turns a player's flight toggle into a double jump: MoveListener allows flight on landing, so
 * pressing jump twice in the air fires this event. Flight is then cancelled and revoked, and, if
 * permitted and toggled on, the player is launched along their view direction.
 */
package net.norvoto.SDJ.listeners;

import java.util.Objects;

import net.norvoto.SDJ.commands.CommandsSDJ;
import net.norvoto.SDJ.main.SimpleDoubleJump;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.util.Vector;

public class FlyListener implements Listener {
    /**
     * Speed and height are read once when the listener is constructed, so config edits after
     * enable have no effect.
     */
    double speed = SimpleDoubleJump.getPlugin().getConfig().getDouble("settings.speed");
    double height = SimpleDoubleJump.getPlugin().getConfig().getDouble("settings.height");
    @EventHandler
    public void onFly(PlayerToggleFlightEvent e){
        Player p = e.getPlayer();
        if(p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR) {
            // Flight is cancelled and revoked before the permission and toggle checks, so no
            // survival or adventure player keeps flight from this event.
            e.setCancelled(true);
            p.setFlying(false);
            p.setAllowFlight(false);
            if(!p.hasPermission("doublejump.use")){
                return;
            }
            if(CommandsSDJ.toggled.get(p.getName()) == null || !CommandsSDJ.toggled.get(p.getName())){
                return;
            }
            Location l = p.getLocation();

            // Y is replaced, not added: direction (0, 0, 1), speed 1.5 and height 1 give velocity
            // (0, 1, 1.5).
            Vector v = l.getDirection().multiply(speed).setY(height);
            p.setVelocity(v);
            Objects.requireNonNull(l.getWorld()).playSound(l, Sound.ENTITY_FIREWORK_ROCKET_BLAST, 1f, 0.2f);
        }
    }
}
