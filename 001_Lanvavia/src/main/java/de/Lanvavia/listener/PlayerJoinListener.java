package de.Lanvavia.listener;

import de.Lanvavia.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    /**
     * Puts the player's stored count into Main.cookies (0 when new), which CookieAPI needs.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        Main.cookies.put(p, Main.cfg.getInt(p.getUniqueId() + ".Cookies"));
    }
}
