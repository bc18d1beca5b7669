// Stand-in for the CraftBukkit 1.8.8 server's console (a host program, not rebuilt): it loads every jar in
// plugins/, enables them, reads one action a line and prints what each player sees as "[NAME] text".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

public class Main {

    public static void main(String[] args) throws IOException {
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        jars = jars == null ? new File[0] : jars;
        // Jars load in file-name order with one loadPlugin call each; there is no ordering by
        // plugin.yml depend or softdepend, which Bukkit's loadPlugins applies.
        Arrays.sort(jars);
        serve(Arrays.asList(jars), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Runs the server on these plugin jars or class folders with these actions; returns what it printed. */
    public static String run(List<File> plugins, String... actions) throws IOException {
        return run(plugins, new BufferedReader(new StringReader(String.join("\n", actions))));
    }

    public static String run(List<File> plugins, BufferedReader actions) throws IOException {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            serve(plugins, actions);
        } finally {
            System.setOut(console);
        }
        String text = printed.toString("UTF-8");
        console.print(text);
        return text;
    }

    static void serve(List<File> plugins, BufferedReader in) throws IOException {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        SimplePluginManager manager = server.getPluginManager();
        for (File file : plugins) {
            try {
                manager.loadPlugin(file);
            } catch (Exception e) {
                System.out.println("Could not load " + file + ": " + e);
            }
        }
        for (Plugin plugin : manager.getPlugins()) {
            manager.enablePlugin(plugin);
        }
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.trim().isEmpty()) {
                act(server, line.trim().split(" +"));
            }
        }
        // Disables in load order, while Bukkit's disablePlugins goes from the last plugin to the
        // first.
        for (Plugin plugin : manager.getPlugins()) {
            manager.disablePlugin(plugin);
        }
    }

    private static void act(CraftServer server, String[] words) {
        SimplePluginManager manager = server.getPluginManager();
        if (words[0].equals("join")) {
            CraftPlayer player = new CraftPlayer(server.world, words[1], words.length > 2 && words[2].equals("op"));
            server.players.put(words[1].toLowerCase(), player);
            server.world.entities.add(player);
            manager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("quit") && server.getPlayer(words[1]) != null) {
            CraftPlayer player = (CraftPlayer) server.getPlayer(words[1]);
            manager.callEvent(new PlayerQuitEvent(player));
            server.players.remove(words[1].toLowerCase());
            server.world.entities.remove(player);
        } else if (words[0].equals("entities")) {
            for (CraftEntity entity : server.world.entities) {
                NBTTagCompound tag = new NBTTagCompound();
                entity.getHandle().c(tag);
                Location at = entity.getLocation();
                System.out.println(entity.getEntityId() + " " + entity.getType() + " \"" + strip(entity.getCustomName()) + "\" at "
                        + at.getX() + " " + at.getY() + " " + at.getZ() + ", AI " + (tag.getInt("NoAI") == 1 ? "off" : "on")
                        + (entity.getRemoveWhenFarAway() ? ", can despawn" : ", can't despawn")
                        + (entity.getCanPickupItems() ? ", picks up items" : ", picks up nothing"));
            }
        } else if (words.length < 2) {
            System.out.println("Unknown action: " + String.join(" ", words));
        } else if (words[0].equals("console")) {
            dispatch(server, server.getConsoleSender(), words);
        } else if (server.getPlayer(words[0]) == null) {
            System.out.println("No player " + words[0] + " is online");
        } else {
            play(server, (CraftPlayer) server.getPlayer(words[0]), words);
        }
    }

    private static void play(CraftServer server, CraftPlayer player, String[] words) {
        SimplePluginManager manager = server.getPluginManager();
        if (words[1].startsWith("/")) {
            dispatch(server, player, words);
        } else if (words[1].equals("tp")) {
            player.teleport(new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        } else if (words[1].equals("place")) {
            ItemStack hand = player.getInventory().getItemInHand();
            if (hand == null) {
                player.sendMessage("(nothing in hand)");
            } else {
                boolean skull = hand.getType() == Material.SKULL_ITEM;
                // Sets the block without firing BlockPlaceEvent, unlike the game, which fires that
                // event for a player's placement.
                server.world.setBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]),
                        new CraftBlock(skull ? Material.SKULL : hand.getType(), skull ? ((SkullMeta) hand.getItemMeta()).getOwner() : null));
            }
        } else if (words[1].equals("leftclick") || words[1].equals("rightclick")) {
            manager.callEvent(new PlayerInteractEvent(player, server.world.getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))));
        } else if (words[1].equals("use") || words[1].equals("attack")) {
            int id = Integer.parseInt(words[2]);
            CraftEntity entity = null;
            for (CraftEntity each : server.world.entities) {
                entity = each.getEntityId() == id ? each : entity;
            }
            if (entity == null) {
                player.sendMessage("(no entity " + words[2] + ")");
            } else if (words[1].equals("use")) {
                PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, entity);
                manager.callEvent(event);
                if (!event.isCancelled() && entity.getType() == EntityType.VILLAGER) {
                    player.sendMessage("(trading) " + entity.getCustomName());
                }
            } else {
                EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, entity);
                manager.callEvent(event);
                if (!event.isCancelled()) {
                    // An uncancelled attack removes the entity at once, while the game only
                    // applies the event's damage to it.
                    entity.remove();
                    System.out.println(entity.getEntityId() + " " + entity.getType() + " dies");
                }
            }
        } else if (words[1].equals("click")) {
            if (player.getOpenInventory() == null) {
                player.sendMessage("(no inventory open)");
                return;
            }
            int slot = Integer.parseInt(words[2]);
            InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
            manager.callEvent(event);
            if (!event.isCancelled() && event.getCurrentItem() != null) {
                player.sendMessage("(took) " + CraftPlayer.describe(event.getCurrentItem()));
                // An uncancelled click takes the item out of the slot, while the game moves it to
                // the cursor.
                event.getInventory().setItem(slot, null);
            }
        } else {
            System.out.println("Unknown action: " + String.join(" ", words));
        }
    }

    /** Runs "/CMD ARGS..." through the plugin whose plugin.yml declares CMD. */
    private static void dispatch(CraftServer server, CommandSender sender, String[] words) {
        String label = words[1].substring(1);
        String[] args = Arrays.copyOfRange(words, 2, words.length);
        for (Plugin plugin : server.getPluginManager().getPlugins()) {
            for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
                if (command.getKey().equalsIgnoreCase(label)) {
                    // Matches plugin.yml names only, with no PlayerCommandPreprocessEvent
                    // beforehand and no aliases or "plugin:command" labels as Bukkit's command map
                    // has.
                    new PluginCommand(command.getKey(), plugin).execute(sender, label, args);
                    return;
                }
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    private static String strip(String text) {
        return text == null ? "" : net.md_5.bungee.api.ChatColor.stripColor(text);
    }
}
