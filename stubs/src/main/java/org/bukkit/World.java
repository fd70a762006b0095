// Paper stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
  public final List<Villager> entities = new ArrayList<>();
  /**
   * Ignores location and type and always adds a Villager, unlike Bukkit.
   */
  public Object spawnEntity(Object location, EntityType type) {
    entities.add(new Villager(this));
    return entities.get(entities.size() - 1);
  }
}
