// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): YAML through SnakeYAML, as Bukkit does.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(getValues());
    }

    /** A missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
                try {
                    Object loaded = new Yaml().load(reader);
                    if (loaded instanceof Map) {
                        config.values.putAll(sections((Map<?, ?>) loaded));
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    /** Keys are read as text, as Bukkit's sections do: a key such as 100 is found under "100". */
    private static Map<String, Object> sections(Map<?, ?> map) {
        Map<String, Object> section = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            section.put(String.valueOf(entry.getKey()), value instanceof Map ? sections((Map<?, ?>) value) : value);
        }
        return section;
    }
}
