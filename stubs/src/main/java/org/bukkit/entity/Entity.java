// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

    UUID getUniqueId();

    World getWorld();

    Location getLocation();

    boolean teleport(Entity destination);

    /** The entities within x, y and z of this one, itself left out. */
    List<Entity> getNearbyEntities(double x, double y, double z);

    void remove();

    void setCustomName(String name);

    String getCustomName();
}
