// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): a head's meta with its owner.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.meta.SkullMeta;

public final class CraftMetaSkull extends CraftMetaItem implements SkullMeta {

    private String owner;

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public CraftMetaSkull clone() {
        return (CraftMetaSkull) super.clone();
    }
}
