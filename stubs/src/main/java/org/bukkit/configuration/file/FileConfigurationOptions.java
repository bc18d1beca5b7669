// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): only what the plugins call.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

    private boolean copyDefaults;

    public boolean copyDefaults() {
        return copyDefaults;
    }

    /** With true, save writes the defaults too, under the values that are set. */
    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
