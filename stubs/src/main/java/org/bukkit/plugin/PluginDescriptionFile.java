// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

    private final Map<?, ?> yml;

    public PluginDescriptionFile(InputStream stream) {
        yml = (Map<?, ?>) new Yaml().load(stream);
    }

    public String getName() {
        // A missing key gives the string "null" here, where Bukkit rejects a plugin.yml without
        // name, version or main when loading it.
        return String.valueOf(yml.get("name"));
    }

    public String getVersion() {
        return String.valueOf(yml.get("version"));
    }

    public String getMain() {
        return String.valueOf(yml.get("main"));
    }

    /** author first, then the authors list. */
    public List<String> getAuthors() {
        List<String> authors = new ArrayList<String>();
        if (yml.get("author") != null) {
            authors.add(yml.get("author").toString());
        }
        if (yml.get("authors") instanceof List) {
            for (Object author : (List<?>) yml.get("authors")) {
                authors.add(author.toString());
            }
        }
        return authors;
    }

    /** Each command's name and its settings (empty when plugin.yml gives none). */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Map<String, Map<String, Object>> commands = new LinkedHashMap<String, Map<String, Object>>();
        if (yml.get("commands") instanceof Map) {
            for (Map.Entry<?, ?> command : ((Map<?, ?>) yml.get("commands")).entrySet()) {
                commands.put(command.getKey().toString(), command.getValue() instanceof Map
                        ? (Map<String, Object>) command.getValue() : Collections.<String, Object>emptyMap());
            }
        }
        return commands;
    }
}
