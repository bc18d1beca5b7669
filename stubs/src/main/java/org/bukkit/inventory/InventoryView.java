// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): an inventory a player has open.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();
}
