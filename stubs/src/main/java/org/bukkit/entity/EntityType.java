// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only the types the plugins use.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, VILLAGER
}
