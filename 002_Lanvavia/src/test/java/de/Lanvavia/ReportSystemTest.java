/*
 * Each test starts the plugin alone in an empty folder and reads two things back: the output
 * string returned by serve, with each player's lines tagged by name, and the YAML files the plugin
 * leaves behind. Files persist across serve calls in one test, so reports made in one run are
 * listed in the next.
 */
package de.Lanvavia;

import static org.bukkit.craftbukkit.Main.run;
import static org.bukkit.craftbukkit.TestServer.newServerFolder;
import static org.bukkit.craftbukkit.TestServer.read;
import static org.bukkit.craftbukkit.TestServer.replace;
import static org.bukkit.craftbukkit.TestServer.serveEditing;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Each feature through the stand-in server's console, with ReportSystem loaded as the server loads it,
 * in a new server folder.
 */
public class ReportSystemTest {

    private static final List<File> PLUGINS = Collections.singletonList(new File("../classes"));

    @Before
    public void newServer() throws IOException {
        newServerFolder();
    }

    private static String serve(String... actions) throws IOException {
        return run(PLUGINS, actions);
    }

    @Test
    public void enablingWritesTheFilesWithTheirDefaults() throws IOException {
        String out = serve();
        // An empty run prints the enable banner and, at its end, the disable status.
        assertTrue(out.contains("Plugin: ReportSystem\nVersion: 1.0\nDeveloper: Lanvavia\nStatus: Aktiviere"));
        assertTrue(read("ReportSystem/config.yml").contains("UseLoginSystem: true"));
        assertTrue(read("ReportSystem/messages.yml").contains("NotVaildReason: Gebe einen gültigen &eGrund &7an"));
        // reports.yml is seeded with sample entries of the form reporter;reported;reason;time.
        assertTrue(read("ReportSystem/reports.yml").contains("- Reporter2;Reported2;Reason2;Time2"));
        assertTrue(out.contains("Status: Deaktiviere"));
    }

    @Test
    public void aReportIsStoredAndTheLoggedInTeamIsTold() throws IOException {
        String out = serve("join Alice op", "join Bob", "join Carl op", "Alice /report login", "Bob /report Alice Hacking",
                "Bob /report Alice Hacking", "Bob /report Alice hacking", "Bob /report Bob Trolling", "Bob /report Zed Hacking",
                "console /report Bob Hacking");
        assertTrue(out.contains("[Bob] DeinServer.de | Du hast Alice für HACKING reported"));
        // The entry is reporter;reported;REASON;time, the reason upper-cased and the time as
        // two-digit fields with a four-digit year.
        assertTrue(read("ReportSystem/reports.yml").matches("(?s).*- Bob;Alice;HACKING;\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d\\.\\d\\d\n.*"));
        assertTrue(out.contains("[Alice] DeinServer.de | Bob ➜ Alice"));
        // The logged-in op gets the notice and a line whose click runs /tp to the reported player.
        assertTrue(out.contains("[Alice] (chat) DeinServer.de | Um dich zu Teleportieren Klicke HIER [click: /tp Alice]"));
        // An op who has not logged in hears nothing.
        assertFalse(out.contains("[Carl] DeinServer.de | Bob ➜ Alice"));
        assertTrue(out.contains("[Bob] DeinServer.de | Du hast Alice bereits für HACKING reported"));
        assertTrue(out.contains("[Bob] DeinServer.de | Gebe einen gültigen Grund an"));
        // Self-reports and reports on offline players are refused.
        assertTrue(out.contains("[Bob] DeinServer.de | Du kannst dich nicht selbst reporten"));
        assertTrue(out.contains("[Bob] DeinServer.de | Der Spieler Zed ist nicht online"));
        assertTrue(out.contains("DeinServer.de | Du musst ein Spieler sein"));
    }

    @Test
    public void theTeamLogsInAndOutUnlessTheLoginSystemIsOff() throws IOException {
        String out = serve("join Alice op", "join Bob", "Alice /reports", "Alice /report login", "Alice /report login",
                "Alice /report logout", "Alice /report logout", "Bob /report login");
        // Viewing reports needs a login first.
        assertTrue(out.contains("[Alice] DeinServer.de | Du du bist nicht eingeloggt"));
        assertTrue(out.contains("[Alice] DeinServer.de | Du hast dich eingeloggt"));
        assertTrue(out.contains("[Alice] DeinServer.de | Du hast dich bereits eingeloggt"));
        assertTrue(out.contains("[Alice] DeinServer.de | Du hast dich ausgeloggt"));
        assertTrue(out.contains("[Bob] DeinServer.de | Du hast keine Berechtigung"));

        // With the login system off, the op hears the report and opens /reports without logging
        // in.
        replace("ReportSystem/config.yml", "UseLoginSystem: true", "UseLoginSystem: false");
        out = serve("join Alice op", "join Bob", "Alice /report login", "Bob /report Alice Skin", "Alice /reports");
        assertTrue(out.contains("[Alice] DeinServer.de | Das LoginSystem wird nicht benutzt"));
        assertTrue(out.contains("[Alice] DeinServer.de | Grund ➜ SKIN"));
        assertTrue(out.contains("[Alice] (inventory) Reports"));
    }

    @Test
    public void reportsShowsAHeadPerPairWithTimeAndReasons() throws IOException {
        String out = serve("join Alice op", "Alice /report login", "Alice /reports", "join Bob", "Bob /report Alice Hacking",
                "Bob /report Alice Trolling");
        // No report exists yet when the view opens, so slot 13 shows the empty marker; the two
        // reports made after it are only seen in the next run.
        assertTrue(out.contains("[Alice]   13 BARRIER:0 x1 Keine Reports | ➜ Es sind keine Reports vorhanden"));
        out = serve("join Alice op", "Alice /report login", "Alice /reports");
        // Both reports on the same pair share one head in slot 0, listing the time and each
        // reason.
        assertTrue(out.matches("(?s).*\\[Alice]   0 SKULL_ITEM:3 x1 Bob ➜ Alice \\| ➜ Zeit: \\d\\d\\.\\d\\d\\.\\d{4} \\| \\d\\d:\\d\\d"
                + " /   / ➜ Grund: HACKING /                 TROLLING\n.*"));
        assertTrue(out.contains("[Alice]   31 CHEST:8 x1 Offene Reports | ➜ Sehe die offenen Reports"));
        // Once reports exist, the empty marker is gone.
        assertFalse(out.contains("BARRIER"));
    }

    @Test
    public void clickingAHeadTeleportsToTheReportedPlayer() throws IOException {
        String out = serve("join Alice op", "join Bob", "join Carl", "Alice /report login", "Bob /report Carl Hacking",
                "Carl /report Bob Griefing", "Bob tp 5 64 5", "Alice /reports", "Alice click 0", "Alice click 31", "quit Bob",
                "Alice click 1", "entities");
        // The head in slot 0 teleports to the player reported in it; slot 31 is the chest and does
        // nothing.
        assertTrue(out.contains("[Alice] DeinServer.de | Du hast dich zu Carl teleportiert"));
        // Once the reported player has quit, clicking that head only reports them offline.
        assertTrue(out.contains("[Alice] DeinServer.de | Der Spieler Bob ist nicht online"));
        // Entity 1 ends at the origin, not at the 5 64 5 the quitting player had moved to.
        assertTrue(out.contains("1 PLAYER \"\" at 0.0 64.0 0.0"));
        assertFalse(out.contains("(took)"));
    }

    @Test
    public void finishClosesEveryReportOnAPlayer() throws IOException {
        String out = serve("join Alice op", "join Bob", "join Carl", "join Carla", "Alice /report login", "Bob /report Carl Hacking",
                "Alice /report Carl Name", "Carl /report Bob Skin", "Bob /report Carla Skin", "Alice /report finish carl",
                "Alice /report finish Carl");
        // The lowercase name closes the reports and the reply echoes it as typed; the second
        // finish finds nothing left.
        assertTrue(out.contains("[Alice] DeinServer.de | Du hast den Report von carl geschlossen"));
        assertTrue(out.contains("[Alice] DeinServer.de | Der Spieler Carl ist nicht reported"));
        // Every entry with that player as reported goes, while entries where they report someone,
        // or name a player whose name merely starts the same, stay.
        assertFalse(read("ReportSystem/reports.yml").contains(";Carl;"));
        assertTrue(read("ReportSystem/reports.yml").contains("- Carl;Bob;SKIN;"));
        assertTrue(read("ReportSystem/reports.yml").contains("- Bob;Carla;SKIN;"));
    }

    @Test
    public void reloadRereadsTheFiles() throws IOException {
        // The messages file is edited mid-run at the edit action; only after reload does login
        // print the new text.
        String out = serveEditing(PLUGINS, "ReportSystem/messages.yml", "Du hast dich &eeingeloggt", "Willkommen im Team", "join Alice op",
                "edit", "Alice /report reload", "Alice /report login");
        assertTrue(out.contains("[Alice] DeinServer.de | Die Dateien wurden neu geladen"));
        assertTrue(out.contains("[Alice] DeinServer.de | Willkommen im Team"));
    }

    @Test
    public void otherArgumentsShowTheReasonHelp() throws IOException {
        // Both a bare /report and one with too many arguments print the syntax and reason list.
        String out = serve("join Bob", "Bob /report", "Bob /report a b c");
        assertTrue(out.contains("[Bob] Syntax: /report [Name] [Grund]\n[Bob] Gründe:\n[Bob]   ➜ Hacking\n[Bob]   ➜ Trolling"));
        assertTrue(out.contains("[Bob]   ➜ Griefing\n[Bob] -------------| DeinServer.de |-------------\n[Bob] -------------|"));
    }
}
