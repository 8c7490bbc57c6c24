/*
 * Grants flight to permitted, toggled-on players outside creative and spectator once they stand on
 * the ground, arming the next jump toggle that FlyListener turns into a boost.
 */
package net.norvoto.SDJ.listeners;

import net.norvoto.SDJ.commands.CommandsSDJ;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
    @EventHandler
    public void onMove(PlayerMoveEvent e){
        Player p = e.getPlayer();
        if(!p.hasPermission("doublejump.use")){
            return;
        }

        if(p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR) {
            if(CommandsSDJ.toggled.get(p.getName()) == null  || !CommandsSDJ.toggled.get(p.getName())){
                return;
            }
            // Since FlyListener revokes flight after each boost, this allows one double jump per
            // landing and skips redundant calls.
            if(!p.isOnGround() || p.getAllowFlight()) return;
            p.setAllowFlight(true);
        }
    }
}
