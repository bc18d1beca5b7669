/*
 * Tests drive the plugin end to end: serve passes action strings to run with both plugin class
 * folders and returns the output, whose lines carry a [Name] or marker tag, while read checks the
 * YAML files on disk. The folder is reset only before each test, so a later serve call in one test
 * sees the cookies, boosts and points an earlier call saved. Each serve call is a whole run that
 * enables the plugin at its start and disables it once at its end.
 */
package de.Lanvavia;

import static org.bukkit.craftbukkit.Main.run;
import static org.bukkit.craftbukkit.TestServer.newServerFolder;
import static org.bukkit.craftbukkit.TestServer.read;
import static org.bukkit.craftbukkit.TestServer.replace;
import static org.bukkit.craftbukkit.TestServer.serveEditing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Each feature through the stand-in server's console, with CookieClicker loaded as the server loads it
 * (and the PointsAPI stand-in beside it), in a new server folder.
 */
public class CookieClickerTest {

    /**
     * Paths are relative to the working directory; this folder alone is also passed to run to
     * start the server without PointsAPI.
     */
    private static final File COOKIE_CLICKER = new File("../classes");
    private static final List<File> PLUGINS = Arrays.asList(COOKIE_CLICKER, new File("../../../stubs/PointsAPI/target/classes"));

    @Before
    public void newServer() throws IOException {
        newServerFolder();
    }

    private static String serve(String... actions) throws IOException {
        return run(PLUGINS, actions);
    }

    /**
     * Counts occurrences without overlap: the part is quoted so regex characters match literally,
     * and limit -1 keeps trailing empty pieces, so "x-x-" split on "-" gives 3 pieces, a count of
     * 2.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void enablingWritesTheFilesAndStoppingSavesTheCookies() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /cookies set Alice 5", "stop");
        assertTrue(out.contains("| CookieClicker | v1.0 |"));
        // One disable message though the actions end with stop, so stopping and the end of the run
        // do not disable twice.
        assertEquals(1, count(out, "Deaktiviere"));
        assertTrue(read("CookieClicker/config.yml").contains("Language: EN"));
        // Nobody quits here, so the 5 reaches config.yml through the save done on disable.
        assertTrue(read("CookieClicker/config.yml").contains("Cookies: 5"));
        assertTrue(read("CookieClicker/languages/de.yml").contains("Line2: Wende dich an ein &bTeammitglied"));
        assertTrue(read("CookieClicker/languages/en.yml").contains("Price: 20000"));
        assertEquals(1, count(serve(), "Deaktiviere"));
    }

    @Test
    public void cookiesAreLoadedOnJoinAndSavedOnQuit() throws IOException {
        // Quitting saves 7 under the player's UUID; the second run reads it back on join.
        serve("join Alice op", "Alice /cookies set Alice 7", "quit Alice");
        String out = serve("join Alice", "Alice /cookies", "join Bob", "Bob /cookies");
        assertTrue(out.contains("[Alice] You have 7 Cookies"));
        assertTrue(out.contains("[Bob] You have 0 Cookies"));
    }

    @Test
    public void clickingThePlacedCookieHeadEarnsCookies() throws IOException {
        String out = serve("join Alice op", "Alice /cookie head", "Alice place 1 64 0", "Alice leftclick 1 64 0",
                "Alice rightclick 1 64 0", "Alice leftclick 2 64 0");
        // A left and a right click on the head give 1 each, so 2; the third click hits a block
        // without a head and earns nothing.
        assertTrue(out.contains("[Alice] (action bar) » 2 Cookies «"));
        assertTrue(out.contains("[Alice] (title) » 2 « / Cookies"));
        assertFalse(out.contains("» 3"));

        // The action bar and title Use flags are read from de.yml even with Language EN, so
        // editing that file silences both.
        replace("CookieClicker/languages/de.yml", "Use: true", "Use: false");
        out = serve("join Alice op", "Alice /cookie head", "Alice place 1 64 0", "Alice leftclick 1 64 0", "Alice /cookies");
        assertFalse(out.contains("(action bar)") || out.contains("(title)"));
        // 2 saved when the first run disabled plus 1 from this click gives 3.
        assertTrue(out.contains("[Alice] You have 3 Cookies"));
    }

    @Test
    public void cookiesShowsYourCountOrAnothers() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /cookies add Bob 4", "Alice /cookies", "Alice /cookies bob",
                "Alice /cookies Carl", "Bob /cookies Alice", "console /cookies");
        assertTrue(out.contains("[Alice] You have 0 Cookies"));
        // The lowercase name still finds the online player, and the reply uses the player's exact
        // spelling.
        assertTrue(out.contains("[Alice] The player Bob has 4 Cookies"));
        assertTrue(out.contains("[Alice] CookieClicker | The player Carl is not online"));
        // Looking up another player's count needs a permission the second player lacks.
        assertTrue(out.contains("[Bob] CookieClicker | No Permission"));
        assertFalse(out.contains("/Cookies"));
        assertTrue(out.contains("CookieClicker | You have to be a Player"));
    }

    @Test
    public void addRemoveAndSetTellBothPlayers() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /cookies add Bob 10", "Alice /cookies remove Bob 3",
                "Alice /cookies set Alice 9", "Alice /cookies add Bob ten", "Alice /cookies remove Carl 1", "Alice /cookies Bob");
        assertTrue(out.contains("[Alice] CookieClicker | Bob ➜ + 10"));
        assertTrue(out.contains("[Bob] CookieClicker | Alice gave you 10 Cookies"));
        assertTrue(out.contains("[Bob] CookieClicker | Alice removed 3 Cookies from you"));
        assertTrue(out.contains("[Alice] CookieClicker | Alice set your Cookies to 9"));
        assertTrue(out.contains("[Alice] CookieClicker | A Number is required"));
        assertTrue(out.contains("[Alice] CookieClicker | The player Carl is not online"));
        // 10 added minus 3 removed leaves 7; the refused "ten" changed nothing.
        assertTrue(out.contains("[Alice] The player Bob has 7 Cookies"));
    }

    @Test
    public void clearEmptiesAPlayersCookies() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /cookies add Bob 3", "Alice /cookies clear Bob",
                "Alice /cookies clear Bob", "Alice /cookies Bob");
        assertTrue(out.contains("[Alice] You deleted the Cookies from Bob"));
        assertTrue(out.contains("[Alice] CookieClicker | The player Bob has no Cookies"));
        assertTrue(out.contains("[Alice] The player Bob has 0 Cookies"));
    }

    @Test
    public void cookieshopSpawnsTheShopVillagerAndRemovesIt() throws IOException {
        String out = serve("join Alice op", "Alice /cookieshop", "entities", "Alice /cookieshop remove", "entities",
                "Alice /cookieshop remove");
        assertTrue(out.contains("[Alice] CookieClicker | You created the CookieShop"));
        // Entity 2 is the villager spawned after the player, entity 1: at the player's position,
        // AI off, no despawn, no pickup.
        assertTrue(out.contains("2 VILLAGER \"CookieShop\" at 0.0 64.0 0.0, AI off, can't despawn, picks up nothing"));
        assertTrue(out.contains("[Alice] CookieClicker | You removed the CookieShop (1)"));
        assertEquals(1, count(out, "VILLAGER"));
        assertTrue(out.contains("[Alice] CookieClicker | There has to be at least one Villager around you"));
    }

    @Test
    public void theShopVillagerOpensTheShopAndCannotBeHurt() throws IOException {
        String out = serve("join Alice op", "Alice /cookieshop", "Alice use 2", "Alice attack 2", "entities");
        assertTrue(out.contains("[Alice] (inventory) CookieShop"));
        assertTrue(out.contains("[Alice]   0 COOKIE:0 x1 1000 ➜ 100 | ➜ Trade 1000 Cookies for 100 Coins"));
        // No vanilla trade window opened and the villager did not die, so both events were
        // cancelled.
        assertFalse(out.contains("(trading)") || out.contains("dies"));
        assertTrue(out.contains("2 VILLAGER"));
    }

    @Test
    public void theShopTradesCookiesForCoinsThroughPointsAPI() throws IOException {
        String out = serve("join Alice op", "Alice /cookies set Alice 10999", "Alice /cookieshop", "Alice use 2",
                "Alice click 0", "Alice click 2", "Alice click 1", "Alice /cookies");
        // 10999 minus 1000 for slot 0 leaves 9999, short of the 10000 that slot 2 asks; slot 1
        // holds no offer.
        assertTrue(out.contains("[Alice] CookieClicker | You received 100 Coins"));
        assertTrue(out.contains("[Alice] CookieClicker | You don't have enough cookies Cookies"));
        assertTrue(out.contains("[Alice] You have 9999 Cookies"));
        // Every click in the shop is cancelled, so no item leaves it.
        assertFalse(out.contains("(took)"));
        assertTrue(read("PointsAPI/points.yml").contains(": 100"));

        // Without PointsAPI loaded, a trade only prints the two notice lines and keeps the 1000
        // cookies.
        out = run(Arrays.asList(COOKIE_CLICKER), "join Alice op", "Alice /cookies set Alice 1000", "Alice /cookieshop",
                "Alice use 2", "Alice click 0", "Alice /cookies");
        assertTrue(out.contains("[Alice] CookieClicker | The Plugin PointsAPI isn't installed"));
        assertTrue(out.contains("[Alice] CookieClicker | Please ask a team member"));
        assertTrue(out.contains("[Alice] You have 1000 Cookies"));
    }

    @Test
    public void aBoostBoughtMultipliesEachClickAndIsKept() throws IOException {
        String out = serve("join Alice op", "Alice /cookies set Alice 5001", "Alice /cookieboost", "Alice click 0",
                "Alice click 0", "Alice click 1", "Alice /cookie head", "Alice place 1 64 0", "Alice leftclick 1 64 0");
        assertTrue(out.contains("[Alice]   0 INK_SACK:11 x1 2x Boost | » Price for 2x Boost: 5000"));
        assertTrue(out.contains("[Alice] CookieClicker | You bought the 2x Booster"));
        assertTrue(out.contains("[Alice] CookieClicker | You've already bought this Boost"));
        // The 3x boost in slot 1 costs more than the 1 cookie left after paying 5000 for the 2x
        // boost.
        assertTrue(out.contains("[Alice] CookieClicker | You don't have enough cookies Cookies"));
        // With the 2x boost bought, one click adds 2 to the 1 left, giving 3.
        assertTrue(out.contains("[Alice] (action bar) » 3 Cookies «"));

        // The boost survives in config.yml, so the next run's click adds 2 more: 3 + 2 = 5.
        out = serve("join Alice op", "Alice /cookie head", "Alice place 1 64 0", "Alice leftclick 1 64 0");
        assertTrue(out.contains("[Alice] (action bar) » 5 Cookies «"));
    }

    @Test
    public void theEventDoublesEachClick() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /cookie event", "Alice /cookie head", "Alice place 1 64 0",
                "Alice leftclick 1 64 0", "Alice /cookie event", "Alice leftclick 1 64 0");
        // Activation is announced twice, once per joined player; deactivation reaches the toggling
        // player alone.
        assertEquals(2, count(out, "Alice has activated the 2x Cookies Event"));
        // During the event one click earns 1 × 2 = 2, and the title footer switches to the 2x
        // text.
        assertTrue(out.contains("[Alice] (title) » 2 « / 2x Cookies"));
        assertTrue(out.contains("[Alice] Alice has deactivated the 2x Cookies Event"));
        assertFalse(out.contains("[Bob] Alice has deactivated"));
        // After the event ends the next click earns 1, making 3.
        assertTrue(out.contains("[Alice] (title) » 3 « / Cookies"));
    }

    @Test
    public void reloadRereadsTheLanguage() throws IOException {
        // The config starts with Language EN and the replacement takes effect at the "edit"
        // action; only the reload after it switches the messages to German.
        String out = serveEditing(PLUGINS, "CookieClicker/config.yml", "Language: EN", "Language: DE", "join Alice op", "Alice /cookies",
                "edit", "Alice /cookie reload", "Alice /cookies", "Alice /cookie foo", "Alice /cookie");
        assertTrue(out.contains("[Alice] You have 0 Cookies"));
        assertTrue(out.contains("[Alice] CookieClicker | Die Dateien wurden neu geladen"));
        assertTrue(out.contains("[Alice] Du hast 0 Cookies"));
        assertEquals(2, count(out, "[Alice]   ➤ Cookie"));
    }

    @Test
    public void cookiehelpShowsHelpAndGuardedCommandsNeedTheirPermission() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /cookiehelp", "Bob /cookiehelp", "Bob /cookieshop",
                "Bob /cookieshop remove", "Bob /cookies set Bob 5", "Bob /cookies clear Bob", "Bob /cookie reload",
                "Bob /cookie head", "Bob /cookie event");
        assertTrue(out.contains("[Alice]  Hilfe"));
        // All eight of the second player's commands, /cookiehelp among them, are refused.
        assertEquals(8, count(out, "[Bob] CookieClicker | No Permission"));
    }
}
