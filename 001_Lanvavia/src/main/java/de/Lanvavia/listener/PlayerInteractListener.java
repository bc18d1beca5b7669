package de.Lanvavia.listener;

import de.Lanvavia.Main;
import de.Lanvavia.utils.CookieAPI;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Material;
import org.bukkit.block.Skull;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {

    /**
     * A click on a placed cookie head (owner SnackSkin, as /cookie head gives it) earns 1 cookie
     * times the boost bought, doubled during the event. Like the event flag, the .Use flags are
     * read from the DE file.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (e.getClickedBlock() == null || e.getClickedBlock().getType() != Material.SKULL
                || !"SnackSkin".equals(((Skull) e.getClickedBlock().getState()).getOwner())) {
            return;
        }
        Player p = e.getPlayer();
        int earned = Main.cfg.getInt(p.getUniqueId() + ".Boost", 1);
        boolean event = Main.fileConfigMessagesDE.getBoolean("Cookies.Event.Used");
        CookieAPI.addCookies(p, event ? earned * 2 : earned);
        String cookies = "" + CookieAPI.getCookies(p);
        if (Main.fileConfigMessagesDE.getBoolean("Cookies.ActionBar.Use")) {
            // 1.8.8 has no action bar call: it is a chat packet of type 2.
            IChatBaseComponent bar = IChatBaseComponent.ChatSerializer.a("{\"text\":\""
                    + Main.getMessage("Cookies.ActionBar.Message").replaceAll("%cookies%", cookies) + "\"}");
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(bar, (byte) 2));
        }
        if (Main.fileConfigMessagesDE.getBoolean("Cookies.Title.Use")) {
            p.sendTitle(Main.getMessage("Cookies.Title.Header").replaceAll("%cookies%", cookies),
                    Main.getMessage(event ? "Cookies.2xTitle.Footer" : "Cookies.Title.Footer"));
        }
    }
}
