/*
 * Replaces the vanilla reaction to right-clicking the named shop villager with the plugin's shop
 * inventory.
 */
package de.Lanvavia.listener;

import de.Lanvavia.Main;

import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class PlayerInteractEntityListener implements Listener {

    /**
     * The shop villager opens the shop instead of its trade window.
     */
    @EventHandler
    public void onInteractEntity(PlayerInteractEntityEvent e) {
        // Any villager with that custom name qualifies.
        if (e.getRightClicked() instanceof Villager
                && Main.getMessage("Villager.Name").equals(e.getRightClicked().getCustomName())) {
            // Cancelling keeps the vanilla trade window from opening alongside the shop.
            e.setCancelled(true);
            Main.openShop(e.getPlayer());
        }
    }
}
