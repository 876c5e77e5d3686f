// Stand-in for Bukkit's plug-in manager: loads plugin.yml, enables and disables, fires events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Object event) {
		for(Listener l : new ArrayList<>(listeners.keySet())) {
			for(Method m : l.getClass().getDeclaredMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.setAccessible(true);
						m.invoke(l, event);
					}catch(ReflectiveOperationException e) {
						// A handler's exception escapes here as IllegalStateException, whereas
						// Bukkit logs it and calls the remaining handlers.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			Bukkit.getServer().commands.put(name, new Command(name));
		}
		return (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(true);
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
		listeners.values().removeIf(plugin::equals);
	}
}
