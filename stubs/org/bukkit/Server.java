// Stand-in
package org.bukkit;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
public class Server {
	public Map<String, org.bukkit.command.PluginCommand> commands = new HashMap<>();
	Map<Method, Listener> handlers = new LinkedHashMap<>();
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, Object plugin) {
		// Only public methods are registered here, while Bukkit also registers declared non-public
		// handlers.
		for(Method m : listener.getClass().getMethods()) if(m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}
	public void callEvent(Event event) {
		// Handlers run in registration order with no priorities, and an exception propagates here,
		// whereas Bukkit logs it and goes on.
		handlers.forEach((m, listener) -> {
			if(!m.getParameterTypes()[0].isInstance(event) || m.getAnnotation(EventHandler.class).ignoreCancelled() && event.isCancelled()) return;
			try {
				m.invoke(listener, event);
			} catch(ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}
}
