/*
 * Cancels any hit a player deals to a villager whose custom name equals the configured shop
 * villager name.
 */
package de.Lanvavia.listener;

import de.Lanvavia.Main;

import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageByEntityListener implements Listener {

    /**
     * Players can't hurt the shop villager.
     */
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        // Calling equals on the configured name tolerates unnamed villagers; hits from mobs or
        // projectiles are not cancelled.
        if (e.getDamager() instanceof Player && e.getEntity() instanceof Villager
                && Main.getMessage("Villager.Name").equals(e.getEntity().getCustomName())) {
            e.setCancelled(true);
        }
    }
}
