// Stand-in for the Bukkit API, not the real one: see README.
package org.bukkit;

/**
 * A position in the world.
 */
public record Location(double x, double y, double z) {
}
