// Stand-in for the Bukkit API and a Minecraft server's part, not the real ones: see README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server: loads one plugin, lets players come online from console lines and runs their
 * commands through the plugin.
 */
public class Server {
    private final Logger logger = Logger.getLogger("Minecraft");
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;
    private final CommandSender consoleSender = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[to console] " + message);
        }

        public boolean isOp() {
            return true;
        }

        public Server getServer() {
            return Server.this;
        }
    };

    /** Loads the plugin jar named first, then reads console lines until their end or "stop". */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null && !line.equals("stop"); line = console.readLine()) {
            server.console(line);
        }
        server.stop();
    }

    /** Creates the class that the plugin.yml found by the loader names as main, and enables it. */
    public void load(ClassLoader loader) throws Exception {
        PluginDescriptionFile description;
        try (InputStream stream = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(stream);
        }
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Runs "join NAME X Y Z [op]", "NAME /command args..." as that player, or "/command args..." as the console. */
    public void console(String line) {
        String[] words = line.trim().split("\\s+");
        Player player = getPlayer(words[0]);
        if (words[0].equals("join") && words.length >= 5) {
            players.put(words[1].toLowerCase(), new Player(this, words[1], new Location(Double.parseDouble(words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4])), words.length > 5 && words[5].equals("op")));
        } else if (player != null && words.length > 1 && words[1].startsWith("/")) {
            dispatch(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (words[0].startsWith("/")) {
            dispatch(consoleSender, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else {
            System.out.println("Not understood: " + line);
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
            Map<String, Object> entries = entry.getValue();
            List<?> aliases = (List<?>) entries.getOrDefault("aliases", List.of());
            if (entry.getKey().equalsIgnoreCase(label) || aliases.stream().anyMatch(alias -> label.equalsIgnoreCase(alias.toString()))) {
                Command command = new Command(entry.getKey());
                try {
                    plugin.onCommand(sender, command, label, args);
                } catch (RuntimeException e) {
                    sender.sendMessage("An internal error occurred while running /" + label);
                    logger.log(Level.SEVERE, "Error running command " + command.getName(), e);
                }
                return;
            }
        }
        sender.sendMessage("Unknown command: /" + label);
    }

    /** The online player of that name, case ignored, or null. */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }
}
