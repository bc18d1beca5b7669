package de.Lanvavia.listener;

import de.Lanvavia.Main;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    /**
     * Stores the count under the player's UUID, as onDisable does, and drops the player.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        Main.cfg.set(p.getUniqueId() + ".Cookies", Main.cookies.get(p));
        try {
            Main.cfg.save(Main.file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Main.cookies.remove(p);
    }
}
