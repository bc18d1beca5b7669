// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins and the console use.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

    int getSize();

    String getName();

    /** Null for an empty slot. */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Puts each item into the first empty slot; returns those that found none. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void clear();
}
