// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): a block; a skull keeps its owner.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;

public final class CraftBlock implements Block {

    private final Material type;
    private final String owner;

    public CraftBlock(Material type, String owner) {
        this.type = type;
        this.owner = owner;
    }

    public Material getType() {
        return type;
    }

    public BlockState getState() {
        if (type == Material.SKULL) {
            return (Skull) () -> owner;
        }
        return new BlockState() {
        };
    }
}
