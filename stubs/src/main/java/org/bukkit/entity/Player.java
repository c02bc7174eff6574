// Stand-in for the Bukkit API, not the real one: see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/**
 * An online player. Messages and teleports print to the console with the player's name.
 */
public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private Location location;

    public Player(Server server, String name, Location location, boolean op) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    public boolean isOp() {
        return op;
    }

    public Server getServer() {
        return server;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        System.out.println(name + " teleported to " + location);
        return true;
    }
}
