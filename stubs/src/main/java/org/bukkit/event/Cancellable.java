// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt).
package org.bukkit.event;

public interface Cancellable {

    boolean isCancelled();

    /** True stops what the event would have done. */
    void setCancelled(boolean cancel);
}
