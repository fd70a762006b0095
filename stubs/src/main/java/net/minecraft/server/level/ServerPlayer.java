// Game server stand-in; the player is its own connection and keeps what it sent.
package net.minecraft.server.level;

import java.util.*;

public class ServerPlayer {
  public Object containerMenu;
  public final ServerPlayer connection = this;
  public final List<Object> sent = new ArrayList<>();
  /**
   * Packets are recorded here, never sent.
   */
  public void send(Object packet) { sent.add(packet); }
}
