/*
 * Seeds the German and English message files with default texts and settings whenever a file is
 * missing. Each method checks that its file is absent, registers every key with addDefault on the
 * matching shared configuration from Main, turns on copyDefaults so those defaults become real
 * values, and saves. Both must run after Main has set up its file and configuration fields. A file
 * that already exists is left exactly as it is.
 */
package de.Lanvavia.utils;

import de.Lanvavia.Main;

import java.io.IOException;

public class FileWriter {

    /**
     * Writes the German defaults only when the file is absent; keys are dotted paths, so
     * CookieClicker.Prefix is saved as a Prefix entry nested under a CookieClicker section.
     */
    public static void fillFileDE() {
        // Because of this guard, a key added below reaches only servers that lack the file; an
        // existing file keeps its current keys and values, and the method then changes nothing,
        // not even the in-memory defaults.
        if (!Main.fileMessagesDE.exists()) {
            // Texts use & plus a code character for Minecraft colour and format codes, such as &e
            // and &7; they are stored as written, with no conversion here.
            Main.fileConfigMessagesDE.addDefault("CookieClicker.Prefix", "&eCookieClicker &8| &7");
            Main.fileConfigMessagesDE.addDefault("CookieClicker.NoPerm", "Keine Berechtigung");
            Main.fileConfigMessagesDE.addDefault("CookieClicker.NoPlayer", "Du musst ein &aSpieler &7sein");
            Main.fileConfigMessagesDE.addDefault("CookieClicker.Reload", "Die &eDateien &7wurden neu geladen");
            Main.fileConfigMessagesDE.addDefault("CookieClicker.Head", "&7&l» &eCookieHead &7&l«");
            // Boolean and number defaults are stored as YAML booleans and integers rather than
            // text, so the Use switches, Event.Used and the prices can be read back as true/false
            // and as numbers.
            Main.fileConfigMessagesDE.addDefault("Cookies.ActionBar.Use", true);
            // %cookies% and %player% are placeholders kept literally in the saved file; nothing
            // here replaces them.
            Main.fileConfigMessagesDE.addDefault("Cookies.ActionBar.Message", "&8» &e%cookies% Cookies &8«");
            Main.fileConfigMessagesDE.addDefault("Cookies.Title.Use", true);
            Main.fileConfigMessagesDE.addDefault("Cookies.Title.Header", "&8» &e%cookies% &8«");
            Main.fileConfigMessagesDE.addDefault("Cookies.Title.Footer", "&6Cookies");
            Main.fileConfigMessagesDE.addDefault("Cookies.2xTitle.Footer", "&62x Cookies");
            Main.fileConfigMessagesDE.addDefault("Cookies.PlayerNotOnline", "Der Spieler &a%player% &7ist nicht &eonline");
            Main.fileConfigMessagesDE.addDefault("Cookies.GiveNumber", "Du musst eine &eZahl &7angeben");
            Main.fileConfigMessagesDE.addDefault("Cookies.Size.Self", "Du hast &e%cookies% &7Cookies");
            Main.fileConfigMessagesDE.addDefault("Cookies.Size.Others", "Der Spieler &a%player% &7hat &e%cookies% &7Cookies");
            Main.fileConfigMessagesDE.addDefault("Cookies.Give", "&a%player% &8➜ &a+ &e%cookies%");
            Main.fileConfigMessagesDE.addDefault("Cookies.Get", "&a%player% &7hat dir &e%cookies% &7Cookies gegeben");
            Main.fileConfigMessagesDE.addDefault("Cookies.Remove", "&a%player% &8➜ &c- &e%cookies%");
            Main.fileConfigMessagesDE.addDefault("Cookies.Loose", "&a%player% &7hat dir &e%cookies% &7Cookies weggenommen");
            Main.fileConfigMessagesDE.addDefault("Cookies.Set", "&a%player% &8➜ &e%cookies%");
            Main.fileConfigMessagesDE.addDefault("Cookies.Recieve", "&a%player% &7hat deine Cookies auf &e%cookies% &7gesetzt");
            Main.fileConfigMessagesDE.addDefault("Cookies.Clear", "Du hast die &eCookies &7von &a%player% &7gelöscht");
            Main.fileConfigMessagesDE.addDefault("Cookies.NoCookies", "Der Spieler &a%player% &7hat keine &eCookies");
            Main.fileConfigMessagesDE.addDefault("Cookies.NotEnough", "Du hast nicht genügend &eCookies");
            // Event.Used defaults to false and is stored in the messages file itself, alongside
            // the texts, so each language file keeps its own copy of it.
            Main.fileConfigMessagesDE.addDefault("Cookies.Event.Used", false);
            Main.fileConfigMessagesDE.addDefault("Cookies.Event.Activate", "&a%player% &7hat das &e2x Cookies &7Event aktiviert");
            Main.fileConfigMessagesDE.addDefault("Cookies.Event.Deactivate", "&a%player% &7hat das &e2x Cookies &7Event deaktiviert");
            Main.fileConfigMessagesDE.addDefault("Boost.InvName", "&e&lBooster");
            Main.fileConfigMessagesDE.addDefault("Boost.AlreadyUsed", "Du hast diesen &eBoost &7bereits gekauft");
            Main.fileConfigMessagesDE.addDefault("Boost.Info.Name", "&aBooster");
            Main.fileConfigMessagesDE.addDefault("Boost.Info.Lore", "&8» &7Booste deine &eClicks");
            // The three boost tiers share the pattern Name, Lore, Bought, Price; the lore carries
            // the %price% placeholder while the Price key holds the number, which doubles per
            // tier: 5000, 10000, 20000.
            Main.fileConfigMessagesDE.addDefault("Boost.Item1.Name", "&a2x Boost");
            Main.fileConfigMessagesDE.addDefault("Boost.Item1.Lore", "&8» &7Preis für &e2x &7Boost: &a%price%");
            Main.fileConfigMessagesDE.addDefault("Boost.Item1.Bought", "Du hast dir den &e2x Booster &7gekauft");
            Main.fileConfigMessagesDE.addDefault("Boost.Item1.Price", 5000);
            Main.fileConfigMessagesDE.addDefault("Boost.Item2.Name", "&a3x Boost");
            Main.fileConfigMessagesDE.addDefault("Boost.Item2.Lore", "&8» &7Preis für &e3x &7Boost: &a%price%");
            Main.fileConfigMessagesDE.addDefault("Boost.Item2.Bought", "Du hast dir den &e3x Booster &7gekauft");
            Main.fileConfigMessagesDE.addDefault("Boost.Item2.Price", 10000);
            Main.fileConfigMessagesDE.addDefault("Boost.Item3.Name", "&a4x Boost");
            Main.fileConfigMessagesDE.addDefault("Boost.Item3.Lore", "&8» &7Preis für &e4x &7Boost: &a%price%");
            Main.fileConfigMessagesDE.addDefault("Boost.Item3.Bought", "Du hast dir den &e4x Booster &7gekauft");
            Main.fileConfigMessagesDE.addDefault("Boost.Item3.Price", 20000);
            Main.fileConfigMessagesDE.addDefault("Villager.Create", "Du hast den &6CookieShop &7erstellt");
            // %ammount% is the placeholder in this message, spelled as it stands; a replacement
            // text must use that exact token to keep the count.
            Main.fileConfigMessagesDE.addDefault("Villager.Remove", "Du hast den &6CookieShop &7gelöscht &8(&e%ammount%&8)");
            Main.fileConfigMessagesDE.addDefault("Villager.NotNearby", "Es muss mindestens ein &eVillager &7in der &aNähe &7sein");
            Main.fileConfigMessagesDE.addDefault("Villager.Name", "&6&lCookieShop");
            Main.fileConfigMessagesDE.addDefault("Villager.Description.Name", "&6&lCookieShop");
            Main.fileConfigMessagesDE.addDefault("Villager.Description.Lore", "&8➜ &7Tausche deine &eCookies");
            // The offers show the exchange only as text: 1000 for 100 and 10000 for 1000, a 10 to
            // 1 ratio; no number keys for these trades are written here, and the PointsAPI.Get
            // texts repeat the same 100 and 1000.
            Main.fileConfigMessagesDE.addDefault("Villager.Offer-1.Name", "&6&l1000 &8➜ &6&l100");
            Main.fileConfigMessagesDE.addDefault("Villager.Offer-1.Lore", "&8➜ &7Tausche &e1000 &7Cookies gegen &e100 §7Coins");
            Main.fileConfigMessagesDE.addDefault("Villager.Offer-2.Name", "&6&l10000 &8➜ &6&l1000");
            Main.fileConfigMessagesDE.addDefault("Villager.Offer-2.Lore", "&8➜ &7Tausche &e10000 &7Cookies gegen &e1000 §7Coins");
            Main.fileConfigMessagesDE.addDefault("PointsAPI.Get.100", "Du hast &6100 &7Coins erhalten");
            Main.fileConfigMessagesDE.addDefault("PointsAPI.Get.1000", "Du hast &61000 &7Coins erhalten");
            Main.fileConfigMessagesDE.addDefault("PointsAPI.Exists.Line1", "Das Plugin &ePointsAPI &7kann noch instaliert werden");
            Main.fileConfigMessagesDE.addDefault("PointsAPI.Exists.Line2", "Wende dich an ein &bTeammitglied");
            // Must come after all addDefault calls and before save: with copyDefaults on, the
            // registered defaults count as the configuration's values, so save writes them;
            // without it the saved file would hold none of these keys.
            Main.fileConfigMessagesDE.options().copyDefaults(true);
            try {
                // Creates the file at Main.fileMessagesDE; once it exists, later calls skip
                // everything above.
                Main.fileConfigMessagesDE.save(Main.fileMessagesDE);
            } catch (IOException e) {
                // A failed save is only printed and the method returns normally, so the caller is
                // not told; since no file then exists, the next call runs the whole sequence
                // again.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as fillFileDE with English texts; it registers the same keys in the same order
     * with the same booleans and prices, so a key added to one method should be added to the other
     * to keep both files in step.
     */
    public static void fillFileEN() {
        // Guarded by its own file, so the English file is created independently of the German one;
        // either can already exist while the other is still written.
        if (!Main.fileMessagesEN.exists()) {
            Main.fileConfigMessagesEN.addDefault("CookieClicker.Prefix", "&eCookieClicker &8| &7");
            Main.fileConfigMessagesEN.addDefault("CookieClicker.NoPerm", "No Permission");
            Main.fileConfigMessagesEN.addDefault("CookieClicker.NoPlayer", "You have to be a &aPlayer");
            Main.fileConfigMessagesEN.addDefault("CookieClicker.Reload", "The &eFiles &7were reloaded");
            Main.fileConfigMessagesEN.addDefault("CookieClicker.Head", "&7&l» &eCookieHead &7&l«");
            Main.fileConfigMessagesEN.addDefault("Cookies.ActionBar.Use", true);
            Main.fileConfigMessagesEN.addDefault("Cookies.ActionBar.Message", "&8» &e%cookies% Cookies &8«");
            Main.fileConfigMessagesEN.addDefault("Cookies.Title.Use", true);
            Main.fileConfigMessagesEN.addDefault("Cookies.Title.Header", "&8» &e%cookies% &8«");
            Main.fileConfigMessagesEN.addDefault("Cookies.Title.Footer", "&6Cookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.2xTitle.Footer", "&62x Cookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.PlayerNotOnline", "The player &a%player% &7is not &eonline");
            Main.fileConfigMessagesEN.addDefault("Cookies.GiveNumber", "A &eNumber &7is required");
            Main.fileConfigMessagesEN.addDefault("Cookies.Size.Self", "You have &e%cookies% &7Cookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.Size.Others", "The player &a%player% &7has &e%cookies% &7Cookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.Give", "&a%player% &8➜ &a+ &e%cookies%");
            Main.fileConfigMessagesEN.addDefault("Cookies.Get", "&a%player% &7gave you &e%cookies% &7Cookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.Remove", "&a%player% &8➜ &c- &e%cookies%");
            Main.fileConfigMessagesEN.addDefault("Cookies.Loose", "&a%player% &7removed &e%cookies% &7Cookies from you");
            Main.fileConfigMessagesEN.addDefault("Cookies.Set", "&a%player% &8➜ &e%cookies%");
            Main.fileConfigMessagesEN.addDefault("Cookies.Recieve", "&a%player% &7set your Cookies to &e%cookies%");
            Main.fileConfigMessagesEN.addDefault("Cookies.Clear", "You deleted the &eCookies &7from &a%player%");
            Main.fileConfigMessagesEN.addDefault("Cookies.NoCookies", "The player &a%player% &7has no &eCookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.NotEnough", "You don't have enough cookies &eCookies");
            Main.fileConfigMessagesEN.addDefault("Cookies.Event.Used", false);
            Main.fileConfigMessagesEN.addDefault("Cookies.Event.Activate", "&a%player% &7has activated the &e2x Cookies &7Event");
            Main.fileConfigMessagesEN.addDefault("Cookies.Event.Deactivate", "&a%player% &7has deactivated the &e2x Cookies &7Event");
            Main.fileConfigMessagesEN.addDefault("Boost.InvName", "&e&lBooster");
            Main.fileConfigMessagesEN.addDefault("Boost.AlreadyUsed", "You've already bought this &eBoost");
            Main.fileConfigMessagesEN.addDefault("Boost.Info.Name", "&aBooster");
            Main.fileConfigMessagesEN.addDefault("Boost.Info.Lore", "&8» &7Boost your &eClicks");
            Main.fileConfigMessagesEN.addDefault("Boost.Item1.Name", "&a2x Boost");
            Main.fileConfigMessagesEN.addDefault("Boost.Item1.Lore", "&8» &7Price for &e2x &7Boost: &a%price%");
            Main.fileConfigMessagesEN.addDefault("Boost.Item1.Bought", "You bought the &e2x Booster");
            // Prices repeat the German values but are stored separately, so changing the price in
            // one language's file does not change it in the other.
            Main.fileConfigMessagesEN.addDefault("Boost.Item1.Price", 5000);
            Main.fileConfigMessagesEN.addDefault("Boost.Item2.Name", "&a3x Boost");
            Main.fileConfigMessagesEN.addDefault("Boost.Item2.Lore", "&8» &7Price for &e3x &7Boost: &a%price%");
            Main.fileConfigMessagesEN.addDefault("Boost.Item2.Bought", "You bought the &e3x Booster");
            Main.fileConfigMessagesEN.addDefault("Boost.Item2.Price", 10000);
            Main.fileConfigMessagesEN.addDefault("Boost.Item3.Name", "&a4x Boost");
            Main.fileConfigMessagesEN.addDefault("Boost.Item3.Lore", "&8» &7Price for &e4x &7Boost: &a%price%");
            Main.fileConfigMessagesEN.addDefault("Boost.Item3.Bought", "You bought the &e4x Booster");
            Main.fileConfigMessagesEN.addDefault("Boost.Item3.Price", 20000);
            Main.fileConfigMessagesEN.addDefault("Villager.Create", "You created the &6CookieShop");
            Main.fileConfigMessagesEN.addDefault("Villager.Remove", "You removed the &6CookieShop &8(&e%ammount%&8)");
            Main.fileConfigMessagesEN.addDefault("Villager.NotNearby", "There has to be at least one &eVillager &7around you");
            Main.fileConfigMessagesEN.addDefault("Villager.Name", "&6&lCookieShop");
            Main.fileConfigMessagesEN.addDefault("Villager.Description.Name", "&6&lCookieShop");
            Main.fileConfigMessagesEN.addDefault("Villager.Description.Lore", "&8➜ &7Trade your &eCookies");
            Main.fileConfigMessagesEN.addDefault("Villager.Offer-1.Name", "&6&l1000 &8➜ &6&l100");
            Main.fileConfigMessagesEN.addDefault("Villager.Offer-1.Lore", "&8➜ &7Trade &e1000 &7Cookies for &e100 §7Coins");
            Main.fileConfigMessagesEN.addDefault("Villager.Offer-2.Name", "&6&l10000 &8➜ &6&l1000");
            Main.fileConfigMessagesEN.addDefault("Villager.Offer-2.Lore", "&8➜ &7Trade &e10000 &7Cookies for &e1000 §7Coins");
            // The coin amounts 100 and 1000 are part of the key paths, so they are written as
            // sections named 100 and 1000 under PointsAPI.Get.
            Main.fileConfigMessagesEN.addDefault("PointsAPI.Get.100", "You received &6100 &7Coins");
            Main.fileConfigMessagesEN.addDefault("PointsAPI.Get.1000", "You received &61000 &7Coins");
            Main.fileConfigMessagesEN.addDefault("PointsAPI.Exists.Line1", "The Plugin &ePointsAPI &7isn't installed");
            Main.fileConfigMessagesEN.addDefault("PointsAPI.Exists.Line2", "Please ask a &bteam member");
            // Same ordering rule as in fillFileDE: after every addDefault and before save.
            Main.fileConfigMessagesEN.options().copyDefaults(true);
            try {
                Main.fileConfigMessagesEN.save(Main.fileMessagesEN);
            } catch (IOException e) {
                // As in the German method, the error is printed and the file stays absent until a
                // later call succeeds.
                e.printStackTrace();
            }
        }
    }

}
