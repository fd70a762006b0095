// Paper stand-in; the server is its own scheduler and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  private static final Bukkit server = new Bukkit();
  private final List<Listener> listeners = new ArrayList<>();
  private final Map<Runnable, Long> ticksLeft = new HashMap<>();
  public static Bukkit getScheduler() { return server; }
  public static Bukkit getPluginManager() { return server; }
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
  public void clearPlugins() { listeners.clear(); }
  public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { ticksLeft.put(task, ticks); }
  @lombok.SneakyThrows
  public void callEvent(Object event) {
    // Calls public handlers in registration order and ignores priority, unlike Bukkit, which sorts
    // handlers by EventPriority.
    for (Listener listener : listeners)
      for (Method m : listener.getClass().getMethods())
        if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
  }
  public void tick() {
    for (Runnable task : List.copyOf(ticksLeft.keySet()))
      if (ticksLeft.merge(task, -1L, Long::sum) <= 0) { ticksLeft.remove(task); task.run(); }
  }
}
