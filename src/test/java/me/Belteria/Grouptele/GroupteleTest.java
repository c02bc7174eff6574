package me.Belteria.Grouptele;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * Runs the plugin through the stand-in server as a server joins it: loaded from plugin.yml,
 * players joined, commands typed on the console.
 */
class GroupteleTest {
    @Test
    void enableAndDisableLogNameAndVersionFromPluginYml() throws Exception {
        List<String> log = new ArrayList<>();
        Logger.getLogger("Minecraft").addHandler(new Handler() {
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        Server server = new Server();
        server.load(getClass().getClassLoader());
        server.stop();
        assertEquals(List.of("Grouptele Version 1.0 Has been is Enabled!", "GrouptelePlugin is Disabled!"), log);
    }
}
