/*
 * Static helpers over the shared Main.cookies store, keyed by Player: get reads a count, add and
 * remove read the current count and put back the sum or difference, and set and clear overwrite it
 * directly.
 */
package de.Lanvavia.utils;

import de.Lanvavia.Main;

import org.bukkit.entity.Player;

public class CookieAPI {

    public static int getCookies(Player player) {
        return Main.cookies.get(player);
    }

    public static void addCookies(Player player, int cookies) {
        int newValue = Main.cookies.get(player)+cookies;
        Main.cookies.put(player, newValue);
    }

    public static void removeCookies(Player player, int cookies) {
        int newValue = Main.cookies.get(player)-cookies;
        Main.cookies.put(player, newValue);
    }

    public static void setCookies(Player player, int cookies) {
        Main.cookies.put(player, cookies);
    }

    public static void clearCookies(Player player) {
        Main.cookies.put(player, 0);
    }
}
