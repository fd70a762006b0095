// Paper stand-in.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
  /**
   * Names the logger after the class here; Bukkit's logger carries the plugin's name.
   */
  public java.util.logging.Logger getLogger() { return java.util.logging.Logger.getLogger(getClass().getSimpleName()); }
  public void onEnable() {}
}
