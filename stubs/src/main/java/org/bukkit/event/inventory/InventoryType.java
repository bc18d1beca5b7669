// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only the types the plugins use.
package org.bukkit.event.inventory;

public enum InventoryType {
    BREWING(4);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
