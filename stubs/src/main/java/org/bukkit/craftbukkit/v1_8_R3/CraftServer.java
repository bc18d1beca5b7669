// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): the server's state behind Bukkit.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.SimplePluginManager;

public final class CraftServer implements Server {

    /** The online players by their name in lower case. */
    public final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
    public final CraftWorld world = new CraftWorld();
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            System.out.println(ChatColor.stripColor(message));
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    /**
     * Exact name only, ignoring case; CraftBukkit's getPlayer also returns the online player whose
     * name most closely starts with the given text.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Both overloads ignore the owner, while CraftBukkit's inventory keeps it as its holder.
     */
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new CraftInventory(title, type.getDefaultSize());
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new CraftInventory(title, size);
    }
}
