// Paper stand-in.
package org.bukkit.event.player;

/**
 * Carries no player or hand here, unlike Bukkit's event.
 */
@lombok.Data
public class PlayerInteractEntityEvent {
  private final Object rightClicked;
}
