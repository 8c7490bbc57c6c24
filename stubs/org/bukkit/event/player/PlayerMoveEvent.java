// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {
    private final Player player;
    /**
     * Unlike Bukkit's event, it carries no from or to location.
     */
    public PlayerMoveEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
}
