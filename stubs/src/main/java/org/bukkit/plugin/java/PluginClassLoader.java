// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): one loader a plugin.
package org.bukkit.plugin.java;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import org.bukkit.plugin.PluginDescriptionFile;

/** Looks in its own jar first, then in the other plugins' jars, then in the server. */
public final class PluginClassLoader extends URLClassLoader {

    final PluginDescriptionFile description;
    private final List<PluginClassLoader> loaders;

    public PluginClassLoader(URL url, PluginDescriptionFile description, ClassLoader parent, List<PluginClassLoader> loaders) {
        super(new URL[]{url}, parent);
        this.description = description;
        this.loaders = loaders;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> found = own(name);
        for (int i = 0; found == null && i < loaders.size(); i++) {
            found = loaders.get(i) == this ? null : loaders.get(i).own(name);
        }
        return found != null ? found : super.loadClass(name, resolve);
    }

    private synchronized Class<?> own(String name) {
        Class<?> found = findLoadedClass(name);
        try {
            return found != null ? found : findClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
