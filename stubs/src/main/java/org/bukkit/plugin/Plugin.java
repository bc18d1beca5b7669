// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins and the console call.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

    PluginDescriptionFile getDescription();

    void onEnable();

    void onDisable();
}
