// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): the plugins only cast it to Skull.
package org.bukkit.block;

public interface BlockState {
}
