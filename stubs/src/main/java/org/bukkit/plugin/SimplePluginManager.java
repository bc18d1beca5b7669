// Stand-in for Bukkit 1.8.8 (a host program, not rebuilt): loads plugins and passes events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.PluginClassLoader;

public final class SimplePluginManager implements PluginManager {

    private final List<Plugin> plugins = new ArrayList<Plugin>();
    private final List<PluginClassLoader> loaders = new ArrayList<PluginClassLoader>();
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();

    /** Loads a plugin jar, or a folder of classes, with plugin.yml at its top, in a class loader of its own. */
    public Plugin loadPlugin(File file) throws Exception {
        URL url = file.toURI().toURL();
        InputStream in = new URL(file.isDirectory() ? url + "plugin.yml" : "jar:" + url + "!/plugin.yml").openStream();
        PluginDescriptionFile description;
        try {
            description = new PluginDescriptionFile(in);
        } finally {
            in.close();
        }
        PluginClassLoader loader = new PluginClassLoader(url, description, getClass().getClassLoader(), loaders);
        loaders.add(loader);
        Plugin plugin = (Plugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        return plugin;
    }

    public Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getDescription().getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    /**
     * The listener is stored even for a disabled plugin, where Bukkit throws
     * IllegalPluginAccessException.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }

    /** Calls each @EventHandler method of the registered listeners that takes this event. */
    public void callEvent(Event event) {
        for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
            // Only public methods are seen, and handlers run in listener order, unlike Bukkit,
            // which also takes non-public handler methods and orders them by EventPriority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to "
                                + listeners.get(listener).getDescription().getName());
                        e.getCause().printStackTrace();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public void enablePlugin(Plugin plugin) {
        try {
            // With no enabled flag, onEnable runs on every call, where Bukkit skips a plugin that
            // is already enabled.
            plugin.onEnable();
        } catch (Throwable t) {
            System.out.println("Error occurred while enabling " + plugin.getDescription().getName());
            t.printStackTrace();
        }
    }

    public void disablePlugin(Plugin plugin) {
        try {
            plugin.onDisable();
        } catch (Throwable t) {
            System.out.println("Error occurred while disabling " + plugin.getDescription().getName());
            t.printStackTrace();
        }
        listeners.values().removeIf(owner -> owner == plugin);
    }
}
