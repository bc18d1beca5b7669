// Stand-in for CraftBukkit 1.8.8 (v1_8_R3, a host program, not rebuilt): prints what the player sees as "[NAME] text".
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftPlayer extends CraftEntity implements Player {

    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new CraftInventoryPlayer();
    private InventoryView view;

    /** Joins at 0 64 0 with the offline-mode UUID of the name; an op has every permission, others none. */
    public CraftPlayer(CraftWorld world, String name, boolean op) {
        super(world, EntityType.PLAYER, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)),
                new Location(world, 0, 64, 0), new EntityPlayer());
        this.name = name;
        this.op = op;
        setRemoveWhenFarAway(false);
        getHandle().playerConnection = new PlayerConnection(this);
    }

    @Override
    public EntityPlayer getHandle() {
        return (EntityPlayer) super.getHandle();
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    public String getName() {
        return name;
    }

    /**
     * Answers op for any node; in Bukkit non-ops also hold nodes whose default is true, and
     * attachments can grant or deny nodes.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Does nothing, while CraftBukkit resends the whole inventory to the client.
     */
    public void updateInventory() {
    }

    public void sendTitle(String title, String subtitle) {
        sendMessage("(title) " + title + " / " + subtitle);
    }

    /** Shows the title and each filled slot: slot, material:data xamount, name | lore. */
    public InventoryView openInventory(final Inventory top) {
        sendMessage("(inventory) " + top.getName());
        for (int slot = 0; slot < top.getSize(); slot++) {
            if (top.getItem(slot) != null) {
                sendMessage("  " + slot + " " + describe(top.getItem(slot)));
            }
        }
        view = new InventoryView() {
            public Inventory getTopInventory() {
                return top;
            }

            public HumanEntity getPlayer() {
                return CraftPlayer.this;
            }
        };
        return view;
    }

    /**
     * Null before any openInventory; CraftBukkit instead returns the player's own inventory view.
     */
    public InventoryView getOpenInventory() {
        return view;
    }

    public static String describe(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        List<String> lore = meta.getLore();
        return item.getType() + ":" + item.getDurability() + " x" + item.getAmount() + " " + meta.getDisplayName()
                + (lore == null ? "" : " | " + String.join(" / ", lore));
    }
}
