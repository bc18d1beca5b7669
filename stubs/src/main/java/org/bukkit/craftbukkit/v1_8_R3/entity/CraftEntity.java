// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): an entity, living ones' calls included.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftEntity implements LivingEntity {

    private final CraftWorld world;
    private final int id;
    private final EntityType type;
    private final UUID uuid;
    private final net.minecraft.server.v1_8_R3.Entity entity;
    private Location location;
    private String customName;
    private boolean canPickupItems = true;
    private boolean removeWhenFarAway = true;

    public CraftEntity(CraftWorld world, EntityType type, UUID uuid, Location location, net.minecraft.server.v1_8_R3.Entity entity) {
        this.world = world;
        this.id = world.nextEntityId();
        this.type = type;
        this.uuid = uuid;
        this.location = location;
        this.entity = entity;
    }

    public net.minecraft.server.v1_8_R3.Entity getHandle() {
        return entity;
    }

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return type;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Always moves and returns true; for a player, CraftBukkit fires PlayerTeleportEvent first and
     * stays put if it is cancelled.
     */
    public boolean teleport(Location destination) {
        location = destination;
        return true;
    }

    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<Entity>();
        for (CraftEntity other : world.entities) {
            Location at = other.getLocation();
            if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }

    public void remove() {
        world.entities.remove(this);
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean getCanPickupItems() {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
    }

    public boolean getRemoveWhenFarAway() {
        return removeWhenFarAway;
    }

    public void setRemoveWhenFarAway(boolean remove) {
        removeWhenFarAway = remove;
    }
}
