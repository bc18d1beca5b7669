// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt).
package org.bukkit.entity;

public interface Villager extends LivingEntity {
}
