// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): a plugin.yml command run by its plugin.
package org.bukkit.command;

import java.util.Map;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {

    private final Plugin owner;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owner = owner;
    }

    /** Like Bukkit, sends the usage text (plugin.yml's usage, else "/name") when onCommand returns false. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean success;
        try {
            success = owner.onCommand(sender, this, commandLabel, args);
        } catch (Throwable t) {
            t.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
        if (!success) {
            Map<String, Object> yml = owner.getDescription().getCommands().get(getName());
            Object usage = yml == null || yml.get("usage") == null ? "/" + getName() : yml.get("usage");
            for (String line : usage.toString().replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }
}
