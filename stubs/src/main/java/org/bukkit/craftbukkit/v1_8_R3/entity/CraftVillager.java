// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public final class CraftVillager extends CraftEntity implements Villager {

    public CraftVillager(CraftWorld world, Location location) {
        // Unlike CraftBukkit, it wraps no existing villager and gets a random UUID here.
        super(world, EntityType.VILLAGER, UUID.randomUUID(), location, new net.minecraft.server.v1_8_R3.Entity() {
        });
    }
}
