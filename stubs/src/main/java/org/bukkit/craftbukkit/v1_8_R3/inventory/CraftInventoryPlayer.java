// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): 36 slots; the hand holds slot 0.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {

    public CraftInventoryPlayer() {
        super("container.inventory", 36);
    }

    public ItemStack getItemInHand() {
        return getItem(0);
    }
}
