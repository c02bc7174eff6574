/*
 * Tests the Grouptele plugin end to end: a Server loads it from plugin.yml, players join from
 * console lines, and commands are typed as players or the console. Checks then read the printed
 * output and the players' locations. Each test starts from a fresh Server with the operator Op at
 * 0 64 0 and the non-operator Guest at 9 64 9.
 */
package me.Belteria.Grouptele;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plugin through the stand-in server as a server joins it: loaded from plugin.yml,
 * players joined, commands typed on the console.
 */
class GroupteleTest {
    private final Server server = new Server();

    @BeforeEach
    void load() throws Exception {
        // The plugin.yml must be on the test classpath, since load finds it through this class
        // loader before any player joins.
        server.load(getClass().getClassLoader());
        type("join Op 0 64 0 op");
        type("join Guest 9 64 9");
    }

    /** Types a console line and returns what the server printed. */
    private String type(String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Messages and teleports are printed to System.out, so swapping it for the length of one
        // console line captures exactly that line's output.
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            server.console(line);
        } finally {
            // Restoring in finally keeps a thrown exception from leaving System.out redirected for
            // later tests.
            System.setOut(out);
        }
        return printed.toString(UTF_8);
    }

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
        // A separate Server is loaded and stopped so both the enable and disable messages reach
        // the handler within this test.
        Server started = new Server();
        started.load(getClass().getClassLoader());
        started.stop();
        assertEquals(List.of("Grouptele Version 1.0 Has been is Enabled!", "GrouptelePlugin is Disabled!"), log);
    }

    @Test
    void onlyOperatorsAndTheConsoleAreServed() {
        assertTrue(type("Op /gtp").contains(ChatColor.DARK_RED + "/GroupTele <playername to tele to>"));
        assertTrue(type("Guest /gtp").contains(ChatColor.RED + "You do not have permission to use this command."));
        // Guest is refused, so Op stays where he joined.
        type("Guest /gtp Guest Op");
        assertEquals(new Location(0, 64, 0), server.getPlayer("Op").getLocation());
        // The console counts as an operator; the first name is the target, so Guest moves to Op's
        // 0 64 0.
        type("/gtp Op Guest");
        assertEquals(new Location(0, 64, 0), server.getPlayer("Guest").getLocation());
    }

    @Test
    void aNameOfNoOnlinePlayerIsReportedAndNoOneMoves() {
        assertTrue(type("Op /gtp Op Guest Nobody").contains(ChatColor.RED + "Nobody is not online!"));
        // Guest staying at 9 64 9 shows the names are checked before anyone moves.
        assertEquals(new Location(9, 64, 9), server.getPlayer("Guest").getLocation());
    }

    @Test
    void oneNameAsksForOthers() {
        assertTrue(type("Op /gtp Guest").contains("Please type in 1 or more other players"));
    }

    @Test
    void twoToEightNamesMoveThoseAfterTheFirstToHim() {
        for (int count = 2; count <= 8; count++) {
            String names = "";
            for (int i = 0; i <= 8; i++) {
                // Rejoining replaces P0 to P8 at x = i each round, resetting them. With count 3
                // the names are " P0 P1 P2", so P1 and P2 move to P0 at x 0 and P3 to P8 stay put.
                type("join P" + i + " " + i + " 64 0");
                names += i < count ? " P" + i : "";
            }
            type("Op /gtp" + names);
            for (int i = 0; i <= 8; i++) {
                Location expected = new Location(i < count ? 0 : i, 64, 0);
                assertEquals(expected, server.getPlayer("P" + i).getLocation(), count + " names, P" + i);
            }
        }
    }

    @Test
    void nineNamesAreNotUnderstood() {
        assertTrue(type("Op /gtp Op Op Op Op Op Op Op Op Op").contains("Sorry, command unidentified"));
    }

    @Test
    void aliasesRunTheSameCommandInAnyCase() {
        // Server.dispatch matches the label against the command name and its aliases ignoring
        // case, so "GTP" also matches.
        for (String label : new String[] {"grouptele", "grouptp", "GTP"}) {
            // Rejoining puts Guest back at 9 64 9, so each label must move him anew.
            type("join Guest 9 64 9");
            type("Op /" + label + " Op Guest");
            assertEquals(new Location(0, 64, 0), server.getPlayer("Guest").getLocation(), label);
        }
    }
}
