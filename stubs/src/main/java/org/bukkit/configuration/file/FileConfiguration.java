// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values and defaults as nested maps; a dotted path walks the sections. Every get falls back to
 * the default when the value is missing, and returns the stored object itself (a list is not copied).
 */
public abstract class FileConfiguration {

    protected final Map<String, Object> values = new LinkedHashMap<String, Object>();
    protected final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    /**
     * A null path throws NullPointerException from split and an empty path gives null, where
     * Bukkit rejects a null path with IllegalArgumentException and returns the section itself for
     * an empty one.
     */
    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public int getInt(String path) {
        return getInt(path, 0);
    }

    public int getInt(String path, int def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<?> getList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : null;
    }

    public void set(String path, Object value) {
        put(values, path, value);
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public abstract String saveToString();

    /** Writes saveToString() to the file, creating missing parent folders. */
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        try {
            writer.write(saveToString());
        } finally {
            writer.close();
        }
    }

    /** The values, with the defaults beneath them when copyDefaults is on. */
    protected Map<String, Object> getValues() {
        return options.copyDefaults() ? merge(values, defaults) : values;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> values, Map<String, Object> defaults) {
        Map<String, Object> merged = new LinkedHashMap<String, Object>(defaults);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object def = merged.get(entry.getKey());
            merged.put(entry.getKey(), def instanceof Map && entry.getValue() instanceof Map
                    ? merge((Map<String, Object>) entry.getValue(), (Map<String, Object>) def) : entry.getValue());
        }
        return merged;
    }

    private static Object find(Map<?, ?> section, String path) {
        Object value = section;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> section, String path, Object value) {
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }
}
