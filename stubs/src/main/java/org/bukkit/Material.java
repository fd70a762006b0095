// Paper stand-in.
package org.bukkit;

public enum Material { EMERALD, NETHER_STAR, WHEAT }
