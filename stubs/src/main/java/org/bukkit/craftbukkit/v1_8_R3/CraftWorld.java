// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): the one world, its entities and placed blocks.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftVillager;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public final class CraftWorld implements World {

    public final List<CraftEntity> entities = new ArrayList<CraftEntity>();
    /** Placed blocks by "x y z"; every other block is air. */
    private final Map<String, CraftBlock> blocks = new HashMap<String, CraftBlock>();
    private int lastEntityId;

    public int nextEntityId() {
        return ++lastEntityId;
    }

    /**
     * Only villagers spawn here, and no CreatureSpawnEvent is fired; CraftBukkit spawns other
     * types too and fires that event with reason CUSTOM.
     */
    public Entity spawnEntity(Location location, EntityType type) {
        if (type != EntityType.VILLAGER) {
            throw new IllegalArgumentException("The stand-in spawns villagers only");
        }
        CraftEntity entity = new CraftVillager(this, location);
        entities.add(entity);
        return entity;
    }

    public CraftBlock getBlockAt(int x, int y, int z) {
        CraftBlock block = blocks.get(x + " " + y + " " + z);
        return block != null ? block : new CraftBlock(Material.AIR, null);
    }

    public void setBlockAt(int x, int y, int z, CraftBlock block) {
        blocks.put(x + " " + y + " " + z, block);
    }
}
