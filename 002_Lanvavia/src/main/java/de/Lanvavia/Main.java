/*
 * Runs a player report system on a Bukkit 1.8 server. Players file reports with /report, staff
 * review them in a chest-style inventory opened by /reports, and staff close them with /report
 * finish. Each report is a string "reporter;reported;REASON;dd.MM.yyyy HH.mm" in the static list
 * Reported, which onCommand appends to and filters, setReportInv reads, and fileConfigReports
 * saves to reports.yml. The config, message and report files sit in static fields so the click
 * listener can reach them, and onEnable must run before any command because it sets Reported,
 * prefix and name. When UseLoginSystem is true, staff actions also require an in-memory login.
 */
package de.Lanvavia;

import de.Lanvavia.listeners.InventoryClickListener;
import de.Lanvavia.utils.ItemAPI;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {



    /**
     * config.yml holds Prefix, Name, UseLoginSystem and Reasons; it is read here, again in
     * onEnable, and by /report reload. The path is relative to the server's working directory.
     */
    static File fileConfig = new File("plugins/ReportSystem", "config.yml");
    public static FileConfiguration fileConfigEinstellung = YamlConfiguration.loadConfiguration(fileConfig);

    /**
     * messages.yml is read only here and by /report reload, never in onEnable; getMessage takes
     * every player-facing text from it.
     */
    static File fileMessages = new File("plugins/ReportSystem", "messages.yml");
    public static FileConfiguration fileConfigMessages = YamlConfiguration.loadConfiguration(fileMessages);

    /**
     * reports.yml holds the single list "Reported"; the saves after each change to Reported rely
     * on that list being the one held inside this configuration.
     */
    static File fileReports = new File("plugins/ReportSystem", "reports.yml");
    static FileConfiguration fileConfigReports = YamlConfiguration.loadConfiguration(fileReports);

    /**
     * Read from plugin.yml when the plugin object is built; used only for the console banners.
     */
    PluginDescriptionFile pdfFile = this.getDescription();

    /**
     * Staff who ran /report login; kept only in memory, so it starts empty on every enable, and it
     * is consulted only while UseLoginSystem is true.
     */
    public static List<Player> isLogged = new ArrayList<Player>();
    /**
     * Holds the most recently built report view; each call to setReportInv replaces it, so all
     * viewers share one reference.
     */
    public static Inventory inv;
    private static String prefix;
    private static String name;
    public static int reportsPage = 1;

    /**
     * Reads a message path and turns '&' color codes into section-sign codes. Every path this
     * class asks for is among the defaults written when messages.yml is first created.
     */
    public static String getMessage(String path) {
        return ChatColor.translateAlternateColorCodes('&', fileConfigMessages.getString(path));
    }


    /**
     * Teleports p to the owner of a report head and confirms it; heads without a display name are
     * ignored. If no online player has the head's owner name, p is told the player is not online
     * instead.
     */
    public static void skullTp(Player p, ItemStack item) {
        // Empty slots are skipped; any other item reaching here is treated as a head, like the
        // ones setReportInv builds.
        if (!(item == null) && !(item.getType() == Material.AIR)) {
            SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
            if (!(skullMeta.getDisplayName() == null)) {

                if (!(Bukkit.getPlayer(skullMeta.getOwner()) == null)) {
                    Player t = Bukkit.getPlayer(skullMeta.getOwner());
                    if (Bukkit.getOnlinePlayers().contains(t)) {
                        p.teleport(t);
                        p.sendMessage(Main.getPrefix() + Main.getMessage("Report.Teleport")
                                .replaceAll("%player%", t.getName()));
                    }
                }else {
                    p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.PlayerNotOnline")
                            .replaceAll("%player%", skullMeta.getOwner()));
                }

            }
        }
    }

    /**
     * Report entries read from reports.yml; null until onEnable runs, and repointed by /report
     * reload.
     */
    public static List<String> Reported;

    /**
     * Builds and opens a 36-slot view: slots 0–26 hold one head per reporter/reported pair, and
     * slots 27–35 a footer row. Each entry's head goes into the first empty slot unless an earlier
     * slot already shows the same pair with lore, in which case that head is replaced by one with
     * the new reason appended. For example, entries "A;B;HACKING;… 13.05" and "A;B;SKIN;…" give a
     * single head titled A ➜ B listing both reasons.
     */
    public static void setReportInv(Player p) {
        inv = Bukkit.createInventory(null, 36, Main.getMessage("ReportSystem.InvName"));
        inv.clear();

        // One list is reused for every head and cleared before each use, so no lore carries over
        // between heads.
        List<String> loreLines = new ArrayList<String>();
        for (String name : Reported) {
            // The two template entries written by default are skipped so they never appear as heads.
            if ((!name.equals("Reporter;Reported;Reason;Time")) && (!name.equals("Reporter2;Reported2;Reason2;Time2"))) {
                // Fields after the split are reporter, reported, reason and time, in that order.
                String[] reported = name.split(";");

                // Damage value 3 is the player-head form of SKULL_ITEM. Setting the owner to the
                // reported name shows that player's skin, and skullTp later reads this owner to
                // find whom to teleport to.
                ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();

                skullMeta.setDisplayName("§a" + reported[0] + " §8➜ §c" + reported[1]);
                skullMeta.setOwner(reported[1]);

                skull.setItemMeta(skullMeta);

                // Only slots 0–26 are searched, so at most 27 distinct pairs appear; entries for
                // further pairs are not shown.
                for (int i = 0; i < 27; i++) {
                    if (inv.getItem(i) == null) {
                        loreLines.clear();
                        // The stored time looks like "dd.MM.yyyy HH.mm": the first ten characters
                        // are the date, and from index 11 comes the clock part, e.g. "13.05",
                        // shown as "13:05".
                        String dayTime = reported[3].substring(11);
                        String newDayTime = dayTime.replace(".", ":");
                        loreLines.add(Main.getMessage("ReportInv.Lore.Time") + "§a"
                                + reported[3].substring(0, 10) + " §8| §a" + newDayTime);
                        loreLines.add(" ");
                        loreLines.add(Main.getMessage("ReportInv.Lore.Reason") + "§a" + reported[2]);
                        skullMeta.setLore(loreLines);
                        skull.setItemMeta(skullMeta);
                        inv.setItem(i, skull);
                        break;
                    } else {
                        // A slot matches when its title equals this pair's title ignoring case and
                        // it already has lore; the old lore is copied and the reason added as an
                        // indented line, so the head keeps the time of the pair's first report.
                        if ((inv.getItem(i).hasItemMeta())
                                && (inv.getItem(i).getItemMeta().getDisplayName().equalsIgnoreCase("§a" + reported[0] + " §8➜ §c" + reported[1]))
                                && (inv.getItem(i).getItemMeta().hasLore())) {
                            loreLines.clear();
                            loreLines.addAll(inv.getItem(i).getItemMeta().getLore());
                            loreLines.add("                §a" + reported[2]);
                            skullMeta.setLore(loreLines);
                            skull.setItemMeta(skullMeta);
                            inv.setItem(i, skull);
                            break;
                        }
                    }
                }

            }
        }
        // The two template entries are counted in the size, so with both still present fewer than
        // 3 entries means no real reports; the barrier sits in slot 13, the middle of the head
        // area.
        if (Reported.size() < 3) {
            inv.setItem(13, new ItemAPI(getMessage("ReportInv.NoReports.Name"), Material.BARRIER, (byte) 0, 1, new String[]{
                    getMessage("ReportInv.NoReports.Lore")
            }).build());
        }

        // Footer row of gray panes (data value 7) across slots 27–35.
        for (int i = 27; i < 36; i++) {
            inv.setItem(i, new ItemAPI(" ", Material.STAINED_GLASS_PANE, (byte) 7, 1, new String[]{
                    " "
            }).build());
        }

        // Written after the pane loop, so the chest replaces the pane in slot 31; reversing the
        // order would hide it.
        inv.setItem(31, new ItemAPI(getMessage("ReportInv.OpenReports.Name"), Material.CHEST, (byte) 8, 1, new String[]{
                getMessage("ReportInv.OpenReports.Lore")
        }).build());

        p.openInventory(inv);
    }

    /**
     * Prints the usage line and each entry of Reasons from config.yml between rules built from
     * name; name is set only in onEnable, so /report reload does not change it.
     */
    public void sendReasonHelp(Player p) {
        p.sendMessage("§7-------------§8| " + name + " §8|§7-------------");
        p.sendMessage(Main.getMessage("ReportSystem.Syntax.Help"));
        p.sendMessage("§eGründe:");
        for (int i = 0; i < fileConfigEinstellung.getList("Reasons").size(); i++) {
            p.sendMessage("  §8➜ §7" + fileConfigEinstellung.getList("Reasons").get(i));
        }
        p.sendMessage("§7-------------§8| " + name + " §8|§7-------------");
    }

    /**
     * Reads UseLoginSystem from the current config on each call, so a reload takes effect at once;
     * a missing key reads as false.
     */
    public boolean isLoginUsed() {
        if (fileConfigEinstellung.getBoolean("UseLoginSystem")) {
            return true;
        }
        return false;
    }

    /**
     * Order matters: config and reports are reloaded, the listener registered, defaults written
     * for any missing file, and only then are Reported, prefix and name read, so a fresh install
     * already has values.
     */
    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage("§8--------------------------------");
        Bukkit.getConsoleSender().sendMessage("§7Plugin: §c" + this.pdfFile.getName());
        Bukkit.getConsoleSender().sendMessage("§7Version: " + this.pdfFile.getVersion());
        // Needs at least one author in plugin.yml for get(0).
        Bukkit.getConsoleSender().sendMessage("§7Developer: " + this.pdfFile.getAuthors().get(0));
        Bukkit.getConsoleSender().sendMessage("§7Status: §aAktiviere");
        Bukkit.getConsoleSender().sendMessage("§8--------------------------------");

        fileConfig = new File("plugins/ReportSystem", "config.yml");
        fileConfigEinstellung = YamlConfiguration.loadConfiguration(fileConfig);

        fileReports = new File("plugins/ReportSystem", "reports.yml");
        fileConfigReports = YamlConfiguration.loadConfiguration(fileReports);

        Bukkit.getPluginManager().registerEvents(new InventoryClickListener(), this);

        // Defaults are written only when the file does not exist yet, so keys missing from an
        // existing file are not filled in; copyDefaults(true) makes save write them.
        if (!fileConfig.exists()) {
            fileConfigEinstellung.addDefault("Prefix", "&eDeinServer.de &8| &7");
            fileConfigEinstellung.addDefault("Name", "&eDeinServer.de");
            fileConfigEinstellung.addDefault("UseLoginSystem", true);
            fileConfigEinstellung.addDefault("Reasons", Arrays.asList(new String[]{
                    "Hacking", "Trolling", "Teaming", "Beleidigung", "Name", "Skin", "Griefing"
            }));
            fileConfigEinstellung.options().copyDefaults(true);
            try {
                fileConfigEinstellung.save(fileConfig);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Uses the messages configuration loaded at class initialization, since onEnable does not
        // reload it.
        if (!fileMessages.exists()) {
            fileConfigMessages.addDefault("ReportSystem.NoPerm", "Du hast keine &eBerechtigung");
            fileConfigMessages.addDefault("ReportSystem.Reload", "Die &eDateien &7wurden &aneu &7geladen");
            fileConfigMessages.addDefault("ReportSystem.DataSaveFailed", "Die &eDatei &7konnte nicht &agespeichert &7werden");
            fileConfigMessages.addDefault("ReportSystem.InvName", "&c&lReports");
            fileConfigMessages.addDefault("ReportSystem.PlayerNotOnline", "Der Spieler &a%player% &7ist nicht &eonline");
            fileConfigMessages.addDefault("ReportSystem.Syntax.Help", "&eSyntax: &7/report &8[&7Name&8] &8[&7Grund&8]");
            fileConfigMessages.addDefault("ReportSystem.Syntax.Reasons", "&eGründe:");
            fileConfigMessages.addDefault("LoginSystem.Login", "&7Du hast dich &eeingeloggt");
            fileConfigMessages.addDefault("LoginSystem.Logout", "&7Du hast dich &eausgeloggt");
            fileConfigMessages.addDefault("LoginSystem.NotLogged", "Du du bist nicht &eeingeloggt");
            fileConfigMessages.addDefault("LoginSystem.AlreadyLogged", "Du hast dich bereits &eeingeloggt");
            fileConfigMessages.addDefault("LoginSystem.NotUsed", "Das &eLoginSystem &7wird nicht benutzt");
            fileConfigMessages.addDefault("Report.Message", "§7Du hast §a%player% §7für §e%reason% §7reported");
            fileConfigMessages.addDefault("Report.AlreadyReported", "Du hast &a%player% &7bereits für &e%reason% &7reported");
            fileConfigMessages.addDefault("Report.Teleport", "Du hast dich zu &a%player% &7teleportiert");
            fileConfigMessages.addDefault("ReportInv.Lore.Time", "&8➜ &7Zeit: ");
            fileConfigMessages.addDefault("ReportInv.Lore.Reason", "&8➜ &7Grund: ");
            fileConfigMessages.addDefault("ReportInv.NoReports.Name", "&cKeine Reports");
            fileConfigMessages.addDefault("ReportInv.NoReports.Lore", "&8➜ &7Es sind keine &eReports &7vorhanden");
            fileConfigMessages.addDefault("ReportInv.OpenReports.Name", "&eOffene Reports");
            fileConfigMessages.addDefault("ReportInv.OpenReports.Lore", "&8➜ &7Sehe die offenen &cReports");
            fileConfigMessages.addDefault("Report.TeamReport.Line1", "&7%player% &8➜ &7%player2%");
            fileConfigMessages.addDefault("Report.TeamReport.Line2", "&7Grund &8➜ &7%reason%");
            fileConfigMessages.addDefault("Report.CantReportSelf", "Du kannst dich nicht &eselbst &7reporten");
            fileConfigMessages.addDefault("Report.NotVaildReason", "Gebe einen gültigen &eGrund &7an");
            fileConfigMessages.addDefault("ReportFinish.Close", "Du hast den &eReport &7von &a%player% &7geschlossen");
            fileConfigMessages.addDefault("ReportFinish.NotReported", "Der Spieler &a%player% &7ist nicht &ereported");
            fileConfigMessages.options().copyDefaults(true);

            try {
                fileConfigMessages.save(fileMessages);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A fresh reports.yml starts with two template entries, which setReportInv hides and
        // counts in its empty check.
        if (!fileReports.exists()) {
            // A growable copy: until reports.yml is read again, Reported is this very list.
            fileConfigReports.addDefault("Reported", new ArrayList<String>(Arrays.asList(new String[]{
                    "Reporter;Reported;Reason;Time", "Reporter2;Reported2;Reason2;Time2"
            })));
            fileConfigReports.options().copyDefaults(true);
            try {
                fileConfigReports.save(fileReports);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Every element is treated as a String; after this line Reported is the list that the
        // report and finish branches change before saving.
        Reported = (List<String>) fileConfigReports.getList("Reported");

        // Colored once here; getPrefix returns null if called before this line.
        prefix = ChatColor.translateAlternateColorCodes('&', fileConfigEinstellung.getString("Prefix"));
        name = ChatColor.translateAlternateColorCodes('&', fileConfigEinstellung.getString("Name"));
    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§8--------------------------------");
        Bukkit.getConsoleSender().sendMessage("§7Plugin: §c" + this.pdfFile.getName());
        Bukkit.getConsoleSender().sendMessage("§7Version: " + this.pdfFile.getVersion());
        Bukkit.getConsoleSender().sendMessage("§7Developer: " + this.pdfFile.getAuthors().get(0));
        Bukkit.getConsoleSender().sendMessage("§7Status: §cDeaktiviere");
        Bukkit.getConsoleSender().sendMessage("§8--------------------------------");
    }


    /**
     * Handles /report with two arguments (finish <name>, or <player> <reason>), /report with one
     * argument (login, logout, reload), any other /report as help, and /reports without arguments,
     * which opens the view. It returns true on every path, so Bukkit never prints the command's
     * usage text.
     */
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        // Console and other non-player senders only receive a message.
        Player p = s instanceof Player ? (Player) s : null;
        if (p == null) {
            s.sendMessage(Main.getPrefix() + "Du musst ein §aSpieler §7sein");
        } else if (cmd.getName().equalsIgnoreCase("Report")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("finish")) {
                    if (p.hasPermission("reports.manage")) {
                        // && binds tighter than ||, so this reads: logged in while the login
                        // system is on, or the login system is off. The same gate appears in the
                        // notify loop and in /reports.
                        if ((isLogged.contains(p)) && (isLoginUsed()) || (!isLoginUsed())) {
                            // Keeps the stored spelling from the last entry whose reported field
                            // matches args[1] ignoring case; stays "" when none matches.
                            String reported = "";
                            for (String name : Reported) {
                                String[] reportedName = name.split(";");
                                if (reportedName[1].equalsIgnoreCase(args[1])) {
                                    reported = reportedName[1];
                                }
                            }
                            // With no match reported is "", which differs from the typed name, so
                            // the NotReported message follows.
                            if (reported.equalsIgnoreCase(args[1])) {
                                // Matches are collected first and removed in one removeAll, so
                                // indexes do not shift while the loop runs. For example, /report
                                // finish bob removes both "A;Bob;HACKING;…" and "C;Bob;SKIN;…".
                                List<String> allReports = new ArrayList<String>();
                                for (int i = 0; i < Reported.size(); i++) {
                                    // Only the reported field counts, and it must equal the stored
                                    // spelling, case included.
                                    if (Reported.get(i).split(";")[1].equals(reported)) {
                                        allReports.add(Reported.get(i));
                                    }
                                }
                                Reported.removeAll(allReports);
                                // Reported is already changed in memory, so even when the save
                                // fails the close message is still sent after the failure message.
                                try {
                                    fileConfigReports.save(fileReports);
                                } catch (IOException e) {
                                    p.sendMessage(Main.getPrefix()
                                            + Main.getMessage("ReportSystem.DataSaveFailed"));
                                }
                                p.sendMessage(Main.getPrefix() + Main.getMessage("ReportFinish.Close")
                                        .replaceAll("%player%", args[1]));
                                return true;
                            }
                            p.sendMessage(Main.getPrefix() + Main.getMessage("ReportFinish.NotReported")
                                    .replace("%player%", args[1]));
                            return true;
                        }

                        if (isLoginUsed()) {
                            p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.NotLogged"));
                        } else {
                            p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.NotUsed"));
                        }
                    } else {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.NoPerm"));
                    }
                } else if (Bukkit.getPlayer(args[0]) != null) {
                    // From here on the name is the found player's own, not the typed one.
                    args[0] = Bukkit.getPlayer(args[0]).getName();
                    // List.contains compares exactly, so the reason must be typed as in Reasons,
                    // case included; it is then stored upper-cased, e.g. "Hacking" becomes
                    // "HACKING".
                    if (fileConfigEinstellung.getList("Reasons").contains(args[1])) {
                        // Compares names ignoring case; args[0] already holds the found player's
                        // name.
                        if (!p.getName().equalsIgnoreCase(args[0])) {
                            boolean hasAlreadyReported = false;
                            // A reporter may hold only one report per player and reason: any entry
                            // containing "reporter;reported;REASON" blocks a new one until /report
                            // finish removes it.
                            for (int i = 0; i < Reported.size(); i++) {
                                if (Reported.get(i).contains(p.getName() + ";" + args[0] + ";" + args[1].toUpperCase())) {
                                    hasAlreadyReported = true;
                                    break;
                                }
                            }
                            if (!hasAlreadyReported) {
                                Date time = new Date();
                                // Dots instead of colons keep the time free of semicolons, and
                                // setReportInv cuts this exact layout at index 10 and 11.
                                SimpleDateFormat timeFormat = new SimpleDateFormat("dd.MM.yyyy HH.mm");
                                Reported.add(p.getName() + ";" + args[0] + ";" + args[1].toUpperCase() + ";" + timeFormat.format(time));
                                try {
                                    fileConfigReports.save(fileReports);
                                } catch (IOException e) {
                                    p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.DataSaveFailed"));
                                }
                                p.sendMessage(Main.getPrefix() + Main.getMessage("Report.Message")
                                        .replaceAll("%player%", args[0]).replaceAll("%reason%", args[1].toUpperCase()));
                                // Notifies each online player with permission report.login who
                                // passes the login gate; the staff commands themselves check
                                // reports.manage.
                                for (Player team : Bukkit.getOnlinePlayers()) {
                                    if ((team.hasPermission("report.login")) && ((isLogged.contains(team)) && (isLoginUsed()) || (!isLoginUsed()))) {
                                        team.sendMessage("§7-------------------- §8| " + Main.getPrefix() + "§7--------------------");
                                        team.sendMessage(" ");

                                        String command = "/tp " + args[0];
                                        // Builds a raw JSON chat component whose "HIER" part runs
                                        // /tp <reported> when clicked and shows a hover text;
                                        // Bukkit's sendMessage cannot carry click events, so it is
                                        // parsed with the server's ChatSerializer.
                                        IChatBaseComponent chat = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + Main.getPrefix() + "Um dich zu Teleportieren Klicke "
                                                + "\",\"extra\":[{\"text\":\"§a§lHIER\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\""
                                                + command + "\"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"§8➜  §7Teleportiere dich zu dem §aSpieler\"}}]}");

                                        team.sendMessage(Main.getPrefix() + Main.getMessage("Report.TeamReport.Line1")
                                                .replaceAll("%player%", p.getName()).replaceAll("%player2%", args[0]));
                                        team.sendMessage(Main.getPrefix() + Main.getMessage("Report.TeamReport.Line2")
                                                .replaceAll("%reason%", args[1].toUpperCase()));

                                        // Sent through the player's connection after the two text
                                        // lines, so the clickable line appears below them.
                                        PacketPlayOutChat packet = new PacketPlayOutChat(chat);
                                        ((CraftPlayer) team).getHandle().playerConnection.sendPacket(packet);

                                        team.sendMessage(" ");
                                        team.sendMessage("§7-------------------- §8| " + Main.getPrefix() + "§7--------------------");
                                    }
                                }
                                return true;
                            }
                            p.sendMessage(Main.getPrefix() + Main.getMessage("Report.AlreadyReported")
                                    .replaceAll("%player%", args[0]).replaceAll("%reason%", args[1].toUpperCase()));
                            return true;
                        }
                        p.sendMessage(Main.getPrefix() + Main.getMessage("Report.CantReportSelf"));
                    } else {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("Report.NotVaildReason"));
                    }
                } else {
                    p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.PlayerNotOnline")
                            .replace("%player%", args[0]));
                }
            } else if (args.length == 1) {
                // Only the exact lower-case "login" matches here, while logout and reload ignore
                // case.
                if (args[0].equals("login")) {
                    if (p.hasPermission("reports.manage")) {
                        if (isLoginUsed()) {
                            if (!isLogged.contains(p)) {
                                p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.Login"));
                                // Logins are held by Player object and are lost when the plugin is
                                // enabled again.
                                isLogged.add(p);
                            } else {
                                p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.AlreadyLogged"));
                            }
                        } else {
                            // Uses the prefix field directly, which holds the same value getPrefix
                            // returns.
                            p.sendMessage(prefix + Main.getMessage("LoginSystem.NotUsed"));
                        }
                    } else {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.NoPerm"));
                    }
                } else if (args[0].equalsIgnoreCase("logout")) {
                    if (p.hasPermission("reports.manage")) {
                        if (isLoginUsed()) {
                            if (isLogged.contains(p)) {
                                p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.Logout"));
                                isLogged.remove(p);
                            } else {
                                p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.NotLogged"));
                            }
                        } else {
                            p.sendMessage(prefix + Main.getMessage("LoginSystem.NotUsed"));
                        }
                    } else {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.NoPerm"));
                    }
                } else if (args[0].equalsIgnoreCase("reload")) {
                    // Rereads all three files, writes them back, then repoints Reported and
                    // refreshes prefix. The reload message is sent before the saves, so a failed
                    // save shows both messages.
                    if (p.hasPermission("reports.reload")) {
                        fileConfigEinstellung = YamlConfiguration.loadConfiguration(fileConfig);
                        fileConfigReports = YamlConfiguration.loadConfiguration(fileReports);
                        fileConfigMessages = YamlConfiguration.loadConfiguration(fileMessages);
                        try {
                            p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.Reload"));
                            fileConfigEinstellung.save(fileConfig);
                            fileConfigReports.save(fileReports);
                            fileConfigMessages.save(fileMessages);
                        } catch (IOException e) {
                            p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.DataSaveFailed"));
                        }
                        // Without this, Reported would still be the list of the replaced
                        // configuration, and later saves would not write new reports.
                        Reported = (List<String>) fileConfigReports.getList("Reported");


                        prefix = ChatColor.translateAlternateColorCodes('&', fileConfigEinstellung.getString("Prefix"));
                    } else {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.NoPerm"));
                    }
                } else {
                    sendReasonHelp(p);
                }
            } else {
                sendReasonHelp(p);
            }
        } else if (cmd.getName().equalsIgnoreCase("Reports")) {
            // /reports with any arguments does nothing.
            if (args.length == 0) {
                if (p.hasPermission("reports.manage")) {
                    if ((isLogged.contains(p)) && (isLoginUsed()) || (!isLoginUsed())) {
                        setReportInv(p);
                    } else if (isLoginUsed()) {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.NotLogged"));
                    } else {
                        p.sendMessage(Main.getPrefix() + Main.getMessage("LoginSystem.NotUsed"));
                    }
                } else {
                    p.sendMessage(Main.getPrefix() + Main.getMessage("ReportSystem.NoPerm"));
                }
            }
        }

        return true;
    }

    /**
     * Returns the colored prefix from config.yml; null before onEnable has run.
     */
    public static String getPrefix() {
        return prefix;
    }
}
