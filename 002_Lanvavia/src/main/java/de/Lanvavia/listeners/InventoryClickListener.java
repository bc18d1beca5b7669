package de.Lanvavia.listeners;

import de.Lanvavia.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    /**
     * Nothing can be taken out of the report view; a click on a head teleports to the reported
     * player.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (e.getInventory().getName().equals(Main.getMessage("ReportSystem.InvName"))) {
            e.setCancelled(true);
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.SKULL_ITEM) {
                Main.skullTp((Player) e.getWhoClicked(), e.getCurrentItem());
            }
        }
    }
}
