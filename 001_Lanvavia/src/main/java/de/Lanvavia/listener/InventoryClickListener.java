package de.Lanvavia.listener;

import de.Lanvavia.Main;
import de.Lanvavia.utils.CookieAPI;
import de.pointsapi.PointsAPI;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    /**
     * Nothing can be taken out of the shop or the boost inventory. Shop slots 0 and 2 hold the two
     * offers; boost slots 0 to 2 hold the 2x, 3x and 4x boosts.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getInventory().getName().equals(Main.getMessage("Villager.Name"))) {
            e.setCancelled(true);
            if (e.getRawSlot() == 0) {
                trade(p, 1000, 100);
            } else if (e.getRawSlot() == 2) {
                trade(p, 10000, 1000);
            }
        } else if (e.getInventory().getName().equals(Main.getMessage("Boost.InvName"))) {
            e.setCancelled(true);
            if (e.getRawSlot() >= 0 && e.getRawSlot() < 3) {
                buyBoost(p, e.getRawSlot() + 1);
            }
        }
    }

    private void trade(Player p, int cookies, int coins) {
        if (Bukkit.getPluginManager().getPlugin("PointsAPI") == null) {
            p.sendMessage(Main.getPrefix() + Main.getMessage("PointsAPI.Exists.Line1"));
            p.sendMessage(Main.getPrefix() + Main.getMessage("PointsAPI.Exists.Line2"));
        } else if (CookieAPI.getCookies(p) < cookies) {
            p.sendMessage(Main.getPrefix() + Main.getMessage("Cookies.NotEnough"));
        } else {
            CookieAPI.removeCookies(p, cookies);
            PointsAPI.addPoints(p, coins);
            p.sendMessage(Main.getPrefix() + Main.getMessage("PointsAPI.Get." + coins));
        }
    }

    /**
     * Item N is the (N+1)x boost, priced from the DE file as /cookieboost shows it. The boost bought
     * is kept under the player's UUID in config.yml.
     */
    private void buyBoost(Player p, int item) {
        int price = Main.fileConfigMessagesDE.getInt("Boost.Item" + item + ".Price");
        if (Main.cfg.getInt(p.getUniqueId() + ".Boost") == item + 1) {
            p.sendMessage(Main.getPrefix() + Main.getMessage("Boost.AlreadyUsed"));
        } else if (CookieAPI.getCookies(p) < price) {
            p.sendMessage(Main.getPrefix() + Main.getMessage("Cookies.NotEnough"));
        } else {
            CookieAPI.removeCookies(p, price);
            Main.cfg.set(p.getUniqueId() + ".Boost", item + 1);
            try {
                Main.cfg.save(Main.file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            p.sendMessage(Main.getPrefix() + Main.getMessage("Boost.Item" + item + ".Bought"));
        }
    }
}
