// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only the materials the plugins use.
package org.bukkit;

public enum Material {
    AIR, BARRIER, CHEST, COOKIE, GOLD_NUGGET, INK_SACK, SKULL, SKULL_ITEM, STAINED_GLASS_PANE
}
