// Stand-in for the Bukkit API's PluginManager: enables and disables plug-ins, registers their commands,
// and hands each event to the @EventHandler methods that take it, by priority.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();

    private record Handler(Plugin plugin, Listener listener, Method method, EventPriority priority) {
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** An exception from onEnable is reported, as the server does, and leaves the plug-in as it stands. */
    public void enablePlugin(Plugin plugin) {
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        plugins.put(plugin.getName(), plugin);
        javaPlugin.getDescription().getCommands().forEach((name, values) -> {
            PluginCommand command = new PluginCommand(name, plugin);
            command.setPermission((String) values.get("permission"));
            javaPlugin.getServer().getCommandMap().put(name, command);
        });
        try {
            javaPlugin.setEnabled(true);
        } catch (RuntimeException exception) {
            System.out.println("Error occurred while enabling " + plugin.getName() + ": " + exception);
        }
    }

    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(false);
            handlers.removeIf(handler -> handler.plugin() == plugin);
        }
    }

    public void disablePlugins() {
        new ArrayList<>(plugins.values()).forEach(this::disablePlugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        if (!plugin.isEnabled()) {
            // Bukkit throws IllegalPluginAccessException here, but this stub throws
            // IllegalStateException.
            throw new IllegalStateException(plugin.getName() + " is not enabled and can't register " + listener);
        }
        for (Method method : listener.getClass().getMethods()) {
            EventHandler eventHandler = method.getAnnotation(EventHandler.class);
            if (eventHandler != null) {
                handlers.add(new Handler(plugin, listener, method, eventHandler.priority()));
            }
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    /** A handler's exception is reported and the other handlers still run. */
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (InvocationTargetException | IllegalAccessException exception) {
                    Throwable cause = exception.getCause() != null ? exception.getCause() : exception;
                    // Only the cause's toString is printed, whereas Bukkit logs the failure
                    // together with its full stack trace.
                    System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.plugin().getName() + ": " + cause);
                }
            }
        }
    }
}
