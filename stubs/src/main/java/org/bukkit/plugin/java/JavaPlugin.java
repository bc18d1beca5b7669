// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins and the console call.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    /** Set before the subclass's own fields, from the loader that loads it, as in Bukkit. */
    private final PluginDescriptionFile description = ((PluginClassLoader) getClass().getClassLoader()).description;

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
