// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

    Material getType();

    BlockState getState();
}
