// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.block;

public interface Skull extends BlockState {

    String getOwner();
}
