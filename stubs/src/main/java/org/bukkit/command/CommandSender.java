// Stand-in for the Bukkit API, not the real one: see README.
package org.bukkit.command;

import org.bukkit.Server;

/**
 * Whoever runs a command.
 */
public interface CommandSender {
    void sendMessage(String message);

    boolean isOp();

    Server getServer();
}
