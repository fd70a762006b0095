// Server stand-in.
package org.bukkit.craftbukkit.entity;

public class CraftPlayer extends org.bukkit.entity.Player {}
