/*
 * Runs a Bukkit plugin that keeps a cookie count for each online player and serves the commands
 * that show, change or clear it. It also spawns shop villagers and opens small shop and boost
 * menus. Main holds the shared state in static fields: the config, two language files, the cookie
 * map, the prefix and the shop inventory. Listener classes and helper classes reach these through
 * Main. onEnable must run first, because it loads the files and then builds the prefix and
 * inventories from their messages. onDisable writes each online player's count back under that
 * player's UUID.
 */
package de.Lanvavia;

import de.Lanvavia.listener.EntityDamageByEntityListener;
import de.Lanvavia.listener.InventoryClickListener;
import de.Lanvavia.listener.PlayerInteractEntityListener;
import de.Lanvavia.listener.PlayerInteractListener;
import de.Lanvavia.listener.PlayerJoinListener;
import de.Lanvavia.listener.PlayerQuitListener;
import de.Lanvavia.utils.CookieAPI;
import de.Lanvavia.utils.EntityModifier;
import de.Lanvavia.utils.FileWriter;
import de.Lanvavia.utils.ItemAPI;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin class is its own command executor. Every message a player sees goes through
 * getMessage, so the Language key in the config picks the text for all of it.
 */
public class Main extends JavaPlugin implements Listener, CommandExecutor{

	/**
	 * This File and the config next to it are built when the class loads, before the plugin is
	 * enabled. onEnable builds both again for the same path and adds the Language default.
	 */
	public static File file = new File("plugins/CookieClicker/config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Both language files are loaded once at class load and again in onEnable and on reload. Code
	 * that reads them before onEnable sees whatever the files held at class load.
	 */
	public static File fileMessagesDE = new File("plugins/CookieClicker/languages", "de.yml");
	public static FileConfiguration fileConfigMessagesDE = YamlConfiguration.loadConfiguration(fileMessagesDE);
	
	public static File fileMessagesEN = new File("plugins/CookieClicker/languages", "en.yml");
	public static FileConfiguration fileConfigMessagesEN = YamlConfiguration.loadConfiguration(fileMessagesEN);
	
	/**
	 * Read while the instance is built, so the version is ready for the banners in onEnable and
	 * onDisable.
	 */
	PluginDescriptionFile pdfFile = this.getDescription();
	
	/**
	 * The map is keyed by the Player object, not by UUID, so an entry only matches that session's
	 * Player. Counts go to disk under the UUID in onDisable.
	 */
	public static HashMap<Player, Integer> cookies = new HashMap<Player, Integer>();
	public static String prefix;
	/**
	 * One inventory is shared by every player who opens the shop. onEnable creates it, and
	 * "/cookie reload" creates it again.
	 */
	public static Inventory inv;
	/**
	 * Holds the boost menu. It is not static, so only this instance's command handler fills and
	 * opens it.
	 */
	Inventory boostInv;
	
	/**
	 * Any Language value other than DE gets the English text. For example, "de" matches DE because
	 * the check ignores case, while "FR" falls to the last return. The '&' codes in the stored
	 * text become colour codes.
	 */
	public static String getMessage(String path){
		if(cfg.getString("Language").equalsIgnoreCase("DE")){
			return ChatColor.translateAlternateColorCodes('&', fileConfigMessagesDE.getString(path));
		}else if(cfg.getString("Language").equalsIgnoreCase("EN")){
			return ChatColor.translateAlternateColorCodes('&', fileConfigMessagesEN.getString(path));
		}
		return ChatColor.translateAlternateColorCodes('&', fileConfigMessagesEN.getString(path));
	}
	
	public static void openShop(Player p){
		// Each call rebuilds slots 0 to 3 of the shared inventory, so text changed by a reload
		// shows up the next time the shop opens.
		inv.setItem(0, new ItemAPI(getMessage("Villager.Offer-1.Name"), Material.COOKIE, (byte) 0, 1, new String[]{getMessage("Villager.Offer-1.Lore")}).build());
		inv.setItem(1, new ItemAPI(" ", Material.STAINED_GLASS_PANE, (byte) 8, 1, new String[]{""}).build());
		inv.setItem(2, new ItemAPI(getMessage("Villager.Offer-2.Name"), Material.COOKIE, (byte) 0, 1, new String[]{getMessage("Villager.Offer-2.Lore")}).build());
		inv.setItem(3, new ItemAPI(getMessage("Villager.Description.Name"), Material.CHEST, (byte) 7, 1, new String[]{getMessage("Villager.Description.Lore")}).build());
		p.openInventory(inv);
	}
	
	//-----------Server En- & Disable-----------//
	@Override
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("§8-------------------------");
		Bukkit.getConsoleSender().sendMessage("§8| §6CookieClicker §7| §dv" + pdfFile.getVersion() + " §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|       §a§lAktiviere       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|       §7by §bCrumbly      §8|");
		Bukkit.getConsoleSender().sendMessage("§8-------------------------");
		// Listeners are registered before any file is reloaded, so they must not need the messages
		// during registration.
		registerEvents(Bukkit.getPluginManager());
		// This loads counts for players already online when the plugin enables. It reads cfg as it
		// was at class load, because the new config is loaded just below.
		for(Player all : Bukkit.getOnlinePlayers()){
			Main.cookies.put(all, Main.cfg.getInt(all.getUniqueId() + ".Cookies"));
		}
		file = new File("plugins/CookieClicker", "config.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		// copyDefaults writes Language=EN into the loaded config when the key is missing. The file
		// is saved only when it did not exist, so an existing file is never rewritten here.
		cfg.addDefault("Language", "EN");
		cfg.options().copyDefaults(true);
		if(!file.exists()){
			try{
				cfg.save(file);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		fileMessagesDE = new File("plugins/CookieClicker/languages", "de.yml");
		fileConfigMessagesDE = YamlConfiguration.loadConfiguration(fileMessagesDE);
		// Each language file is loaded before FileWriter is called on it. getMessage and the
		// inventories below read the loaded objects.
		FileWriter.fillFileDE();
		
		fileMessagesEN = new File("plugins/CookieClicker/languages", "en.yml");
		fileConfigMessagesEN = YamlConfiguration.loadConfiguration(fileMessagesEN);
		FileWriter.fillFileEN();
		
		// The prefix and both inventory titles are resolved here, after the language files are
		// ready. They therefore use the language set when the plugin was enabled.
		prefix = getMessage("CookieClicker.Prefix");
		inv = Bukkit.createInventory(null, InventoryType.BREWING, getMessage("Villager.Name"));
		boostInv = Bukkit.createInventory(null, InventoryType.BREWING, getMessage("Boost.InvName"));
	}
	
	@Override
	public void onDisable(){
		// Each count goes under "<uuid>.Cookies", the same key onEnable reads. The file is saved
		// once per player inside the loop, not once at the end.
		for(Player all : Bukkit.getOnlinePlayers()){
			Main.cfg.set(all.getUniqueId() + ".Cookies", Main.cookies.get(all));
			try{
				Main.cfg.save(Main.file);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		Bukkit.getConsoleSender().sendMessage("§8-------------------------");
		Bukkit.getConsoleSender().sendMessage("§8| §6CookieClicker §7| §dv" + pdfFile.getVersion() + " §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|     §c§lDeaktiviere       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|       §7by §bCrumbly      §8|");
		Bukkit.getConsoleSender().sendMessage("§8-------------------------");
	}
	
	/**
	 * One instance of each listener class is registered with this plugin as owner.
	 */
	public void registerEvents(PluginManager pm){
		pm.registerEvents(new PlayerInteractListener(), this);
		pm.registerEvents(new PlayerInteractEntityListener(), this);
		pm.registerEvents(new InventoryClickListener(), this);
		pm.registerEvents(new EntityDamageByEntityListener(), this);
		pm.registerEvents(new PlayerJoinListener(), this);
		pm.registerEvents(new PlayerQuitListener(), this);
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// Every branch below needs a player as sender; other senders are only told so.
		if(!(s instanceof Player)){
			s.sendMessage(getPrefix() + getMessage("CookieClicker.NoPlayer"));
			return true;
		}
		Player p = (Player) s;
		if(cmd.getName().equalsIgnoreCase("Cookieshop")){
			if(args.length == 0){
				if(p.hasPermission("cookies.shop")){
					// The villager spawns at the player's exact position and gets the same shop
					// name as the shop inventory title.
					Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
					v.setCustomName(getMessage("Villager.Name"));
					v.setCanPickupItems(false);
					// The constructor runs first and modify() is then called statically. The chain
					// sets the entity to not despawn and to have no AI.
					new EntityModifier(v, this);
					EntityModifier.modify().setCanDespawn(false).setNoAI(true);
					p.sendMessage(getPrefix() + getMessage("Villager.Create"));
				}else{
					p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
				}
			}else if(args.length == 1){
				if(args[0].equalsIgnoreCase("remove")){
					if(p.hasPermission("cookies.shop")){
						// The box reaches 2 blocks horizontally and 1 vertically. Every non-player
						// entity inside it is removed, not only villagers, and only those are counted.
						List<Entity> nearby = p.getNearbyEntities(2, 1, 2);
						// Online players are removed from the list first, so the count sent in the
						// message covers only non-player entities.
						nearby.removeAll(Bukkit.getOnlinePlayers());
						if(nearby.size() > 0){
							p.sendMessage(getPrefix() + getMessage("Villager.Remove").replaceAll("%ammount%", "" + nearby.size()));
							for(Entity ent : nearby){
								if(!(ent instanceof Player)){
									ent.remove();
								}
							}
						}else{
							p.sendMessage(getPrefix() + getMessage("Villager.NotNearby"));
						}
					}else{
						p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
					}
				}
			}
		}else if(cmd.getName().equalsIgnoreCase("Cookies")){
			if(args.length == 0){
				p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
				p.sendMessage(" ");
				p.sendMessage("§7" + getMessage("Cookies.Size.Self").replaceAll("%cookies%", "" + CookieAPI.getCookies(p)));
				p.sendMessage(" ");
				p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
			}else if(args.length == 3){
				if(p.hasPermission("cookies.change")){
					if(args[0].equalsIgnoreCase("add")){
						// Bukkit.getPlayer gives null for a name that is not online, and
						// contains(null) is false, so an unknown name reaches the not-online
						// reply.
						Player target = Bukkit.getPlayer(args[1]);
						if(Bukkit.getOnlinePlayers().contains(target)){
							try{
								// A non-number such as "abc" throws NumberFormatException and
								// sends only the GiveNumber message. A negative number such as
								// "-5" parses and is passed on unchanged.
								int i = Integer.parseInt(args[2]);
								CookieAPI.addCookies(target, i);
								p.sendMessage(getPrefix() + getMessage("Cookies.Give").replaceAll("%player%", target.getName()).replaceAll("%cookies%", "" + i));
								target.sendMessage(getPrefix() + getMessage("Cookies.Get").replaceAll("%player%", p.getName()).replaceAll("%cookies%", "" + i));
							}catch(NumberFormatException nFE){
								p.sendMessage(getPrefix() + getMessage("Cookies.GiveNumber"));
							}
						}else{
							p.sendMessage(getPrefix() + getMessage("Cookies.PlayerNotOnline").replace("%player%", args[1]));
						}
					}else if(args[0].equalsIgnoreCase("remove")){
						Player target = Bukkit.getPlayer(args[1]);
						if(Bukkit.getOnlinePlayers().contains(target)){
							try{
								int i = Integer.parseInt(args[2]);
								// Unlike add and set, both messages go out before removeCookies
								// runs. If that call throws, the players have already been told.
								p.sendMessage(getPrefix() + getMessage("Cookies.Remove").replaceAll("%player%", target.getName()).replaceAll("%cookies%", "" + i));
								target.sendMessage(getPrefix() + getMessage("Cookies.Loose").replaceAll("%player%", p.getName()).replaceAll("%cookies%", "" + i));
								CookieAPI.removeCookies(target, i);
							}catch(NumberFormatException nFE){
								p.sendMessage(getPrefix() + getMessage("Cookies.GiveNumber"));
							}
						}else{
							p.sendMessage(getPrefix() + getMessage("Cookies.PlayerNotOnline").replace("%player%", args[1]));
						}
					}else if(args[0].equalsIgnoreCase("set")){
						Player target = Bukkit.getPlayer(args[1]);
						// This branch has no else, so "set" with an offline name sends no reply at
						// all.
						if(Bukkit.getOnlinePlayers().contains(target)){
							try{
								int i = Integer.parseInt(args[2]);
								CookieAPI.setCookies(target, i);
								p.sendMessage(getPrefix() + getMessage("Cookies.Set").replaceAll("%player%", target.getName()).replaceAll("%cookies%", "" + i));
								target.sendMessage(getPrefix() + getMessage("Cookies.Recieve").replaceAll("%player%", p.getName()).replaceAll("%cookies%", "" + i));
							}catch(NumberFormatException nFE){
								p.sendMessage(getPrefix() + getMessage("Cookies.GiveNumber"));
							}
						}
					}
				}else{
					p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
				}
			}else if(args.length == 1){
				if(p.hasPermission("cookies.others")){
					// "/cookies <name>" needs cookies.others. Looking up your own count needs no
					// permission.
					Player target = Bukkit.getPlayer(args[0]);
					if(Bukkit.getOnlinePlayers().contains(target)){
						p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
						p.sendMessage(" ");
						p.sendMessage("§7" + getMessage("Cookies.Size.Others").replaceAll("%cookies%", CookieAPI.getCookies(target) + "").replaceAll("%player%", target.getName()));
						p.sendMessage(" ");
						p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
					}else{
						p.sendMessage(getPrefix() + getMessage("Cookies.PlayerNotOnline").replace("%player%", args[0]));
					}
				}else{
					p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
				}
			}else if(args.length == 2){
				if(args[0].equalsIgnoreCase("clear")){
					if(p.hasPermission("cookies.clear")){
						Player target = Bukkit.getPlayer(args[1]);
						if(Bukkit.getOnlinePlayers().contains(target)){
							// The map value is unboxed and compared with zero. A target with zero
							// cookies gets the NoCookies message and clearCookies is not called.
							if(Main.cookies.get(target) > 0){
								p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
								p.sendMessage(" ");
								p.sendMessage("§7" + getMessage("Cookies.Clear").replaceAll("%player%", target.getName()));
								p.sendMessage(" ");
								p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
								CookieAPI.clearCookies(target);
							}else{
								p.sendMessage(getPrefix() + getMessage("Cookies.NoCookies").replaceAll("%player%", target.getName()));
							}
						}else{
							p.sendMessage(getPrefix() + getMessage("Cookies.PlayerNotOnline").replace("%player%", args[1]));
						}
					}else{
						p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
					}
				}
			}
		}else if(cmd.getName().equalsIgnoreCase("cookiehelp")){
			// The help text is fixed German text and does not go through getMessage. If arguments
			// are given, nothing is sent.
			if(p.hasPermission("cookies.help")){
				if(args.length == 0){
					p.sendMessage("§8»§7---------------------" + getPrefix() + "---------------------§8«");
					p.sendMessage(" ");
					p.sendMessage(" §c§lHilfe");
					p.sendMessage(" ");
					p.sendMessage("     §8➤ §eCookies");
					p.sendMessage("       §8➥ §8[§eName§8]");
					p.sendMessage("       §8➥ §eAdd §8[§eName§8] §8[§eAnzahl§8]");
					p.sendMessage("       §8➥ §eRemove §8[§eName§8] §8[§eAnzahl§8]");
					p.sendMessage("       §8➥ §eSet §8[§eName§8] §8[§eAnzahl§8]");
					p.sendMessage("       §8➥ §eClear §8[§eName§8]");
					p.sendMessage(" ");
					p.sendMessage("     §8➤ §eCookieshop");
					p.sendMessage("       §8➥ §eRemove");
					p.sendMessage(" ");
					p.sendMessage("     §8➤ §eCookie");
					p.sendMessage("       §8➥ §eReload");
					p.sendMessage("       §8➥ §eHead");
					p.sendMessage("       §8➥ §eEvent");
					p.sendMessage(" ");
					p.sendMessage("§8»§7---------------------" + getPrefix() + "---------------------§8«");
				}
			}else{
				p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
			}
		}else if(cmd.getName().equalsIgnoreCase("cookie")){
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("reload")){
					if(p.hasPermission("cookies.reload")){
						// Reload rereads the files and gives Language its default again, as
						// onEnable does, for a config that lacks it.
						fileConfigMessagesDE = YamlConfiguration.loadConfiguration(fileMessagesDE);
						fileConfigMessagesEN = YamlConfiguration.loadConfiguration(fileMessagesEN);
						// The reloaded config is not saved here. The Language default lives only
						// in memory until something else saves cfg.
						cfg = YamlConfiguration.loadConfiguration(file);
						cfg.addDefault("Language", "EN");
						prefix = getMessage("CookieClicker.Prefix");
						// Fresh inventories replace the old ones, so titles pick up the reloaded
						// language. A player who still has the old shop inventory open keeps that
						// old object.
						inv = Bukkit.createInventory(null, InventoryType.BREWING, getMessage("Villager.Name"));
						boostInv = Bukkit.createInventory(null, InventoryType.BREWING, getMessage("Boost.InvName"));
						p.sendMessage(getPrefix() + getMessage("CookieClicker.Reload"));
					}else{
						p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
					}
				}else if(args[0].equalsIgnoreCase("head")){
					if(p.hasPermission("cookies.head")){
						// Durability 3 selects the player-head variant of the skull item, which is
						// the variant whose SkullMeta owner sets the texture.
						ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta im = (SkullMeta) is.getItemMeta();
						im.setOwner("SnackSkin");
						im.setDisplayName(getMessage("CookieClicker.Head"));
						is.setItemMeta(im);
						p.getInventory().addItem(is);
						p.updateInventory();
					}else{
						p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
					}
				}else if(args[0].equalsIgnoreCase("event")){
					if(p.hasPermission("cookies.event")){
						// The event flag is stored in the German message file whichever language
						// is selected. Each call flips it and saves that file at once.
						if(!fileConfigMessagesDE.getBoolean("Cookies.Event.Used")){
							fileConfigMessagesDE.set("Cookies.Event.Used", true);
							try{
								fileConfigMessagesDE.save(fileMessagesDE);
							}catch(IOException e){
								e.printStackTrace();
							}
							// Switching the event on is announced to every online player.
							// Switching it off only tells the sender.
							for(Player all :Bukkit.getOnlinePlayers()){
								all.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
								all.sendMessage(" ");
								all.sendMessage(getMessage("Cookies.Event.Activate").replaceAll("%player%", p.getName()));
								all.sendMessage(" ");
								all.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
							}
						}else{
							fileConfigMessagesDE.set("Cookies.Event.Used", false);
							try{
								fileConfigMessagesDE.save(fileMessagesDE);
							}catch(IOException e){
								e.printStackTrace();
							}
							p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
							p.sendMessage(" ");
							p.sendMessage(getMessage("Cookies.Event.Deactivate").replaceAll("%player%", p.getName()));
							p.sendMessage(" ");
							p.sendMessage("§8»§7--------------" + getPrefix() + "--------------§8«");
							}
					}else{
						p.sendMessage(getPrefix() + getMessage("CookieClicker.NoPerm"));
					}
				}else{
					// An unknown single argument and a wrong argument count both fall through to
					// this same short usage text.
					p.sendMessage("§8»§7---------------------" + getPrefix() + "---------------------§8«");
					p.sendMessage("  §8➤ §eCookie");
					p.sendMessage("    §8➥ §eReload");
					p.sendMessage("    §8➥ §eHead");
					p.sendMessage("    §8➥ §eEvent");
					p.sendMessage("§8»§7---------------------" + getPrefix() + "---------------------§8«");
				}
			}else{
				p.sendMessage("§8»§7---------------------" + getPrefix() + "---------------------§8«");
				p.sendMessage("  §8➤ §eCookie");
				p.sendMessage("    §8➥ §eReload");
				p.sendMessage("    §8➥ §eHead");
				p.sendMessage("    §8➥ §eEvent");
				p.sendMessage("§8»§7---------------------" + getPrefix() + "---------------------§8«");
			}
		}else if(cmd.getName().equalsIgnoreCase("cookieboost")){
			// No permission is checked here. Slot 3 holds the info item and slots 0 to 2 hold the
			// three boosts.
			boostInv.setItem(3, new ItemAPI(getMessage("Boost.Info.Name"), Material.GOLD_NUGGET, (byte) 0, 1, new String[]{getMessage("Boost.Info.Lore")}).build());
			// Each price is read from the German file and put into the lore of the chosen
			// language. getInt gives 0 for a missing price key.
			boostInv.setItem(0, new ItemAPI(getMessage("Boost.Item1.Name"), Material.INK_SACK, (byte) 11, 1, new String[]{getMessage("Boost.Item1.Lore").replaceAll("%price%", "" + fileConfigMessagesDE.getInt("Boost.Item1.Price"))}).build());
			boostInv.setItem(1, new ItemAPI(getMessage("Boost.Item2.Name"), Material.INK_SACK, (byte) 14, 1, new String[]{getMessage("Boost.Item2.Lore").replaceAll("%price%", "" + fileConfigMessagesDE.getInt("Boost.Item2.Price"))}).build());
			boostInv.setItem(2, new ItemAPI(getMessage("Boost.Item3.Name"), Material.INK_SACK, (byte) 1, 1, new String[]{getMessage("Boost.Item3.Lore").replaceAll("%price%", "" + fileConfigMessagesDE.getInt("Boost.Item3.Price"))}).build());
			p.openInventory(boostInv);
		}
		// Every branch ends here; true keeps Bukkit from also sending the command's usage text.
		return true;
	}
	
	/**
	 * Returns null until onEnable has run. After that it holds the prefix resolved at enable time
	 * or at the last reload.
	 */
	public static String getPrefix(){
		return prefix;
	}
}
