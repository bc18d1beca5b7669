// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.entity;

public interface LivingEntity extends Entity {

    void setCanPickupItems(boolean pickup);

    void setRemoveWhenFarAway(boolean remove);
}
