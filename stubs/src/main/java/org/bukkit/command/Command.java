// Stand-in for the Bukkit API, not the real one: see README.
package org.bukkit.command;

/**
 * The command being run, named as in plugin.yml.
 */
public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
