// Stand-in for the PointsAPI plugin (an outside plugin, not rebuilt): only what CookieClicker calls.
package de.pointsapi;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps each player's points under their UUID in plugins/PointsAPI/points.yml.
 */
public class PointsAPI extends JavaPlugin {

    static File file = new File("plugins/PointsAPI", "points.yml");

    public static void addPoints(Player player, int points) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(player.getUniqueId().toString(), cfg.getInt(player.getUniqueId().toString()) + points);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
