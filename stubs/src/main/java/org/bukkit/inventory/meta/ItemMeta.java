// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {

    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    List<String> getLore();

    /** Stores a copy of the list. */
    void setLore(List<String> lore);

    ItemMeta clone();
}
