// Stand-in for the Bukkit API, not the real one: see README.
package org.bukkit;

/**
 * A chat colour; its text is Minecraft's colour code, the section sign and the colour's character.
 */
public enum ChatColor {
    DARK_RED('4'), RED('c'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
