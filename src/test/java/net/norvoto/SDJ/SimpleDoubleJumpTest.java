/*
 * Runs the plugin end to end through the stub server, which is enabled once for the whole class.
 * Each test feeds console and player lines through type and checks the printed messages, sounds
 * and player states.
 */
package net.norvoto.SDJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

// Types into the console; each test has its own players, as toggles are static.
public class SimpleDoubleJumpTest {
    @BeforeClass
    public static void enable() throws Exception {
        Server.SERVER.enable();
    }
    /**
     * Sends System.out to a UTF-8 buffer while the lines run, so the § in colour codes survives,
     * then puts the old stream back.
     */
    static String type(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) {
            Server.SERVER.handle(line);
        }
        System.setOut(stdout);
        return out.toString("UTF-8");
    }
    @Test
    public void helpListsTheSubcommands() throws Exception {
        assertTrue(type("Hal /dj help").matches("(?s).*help§7; Shows.*toggle§7; Toggles.*"));
    }
    @Test
    public void toggleTurnsOnThenOff() throws Exception {
        assertEquals("[Tom] §7[§aSDJ§7] Double Jump Enabled!\n[Tom] §7[§aSDJ§7] Double Jump Disabled.\n",
                type("Tom /dj toggle", "Tom /doublejump toggle"));
        // The console's null name prints the usage with no prefix. An unknown subcommand, or none
        // at all, also gives the usage with the typed label filled in.
        assertEquals("/sdj <help|toggle>\n[Tom] /dj <help|toggle>\n[Tom] /dj <help|toggle>\n", type("/sdj toggle", "Tom /dj fly", "Tom /dj"));
    }
    @Test
    public void doubleJumpNeedsPermissionToggleAndGround() throws Exception {
        // The first toggle, given before the permission, already turns Ann's toggle on. The one
        // after the grant turns it off, and the last leaves it on for the next lines.
        assertTrue(!type("Ann /dj toggle", "Ann land", "Ann grant doublejump.use", "Ann /dj toggle", "Ann land", "Ann /dj toggle")
                .contains("allowFlight=true"));
        // Speed 2 times the direction 0.6,-0.8,0, height 1 as y; once until landing
        String launched = "Ann: allowFlight=false flying=false velocity=1.2,1.0,0.0\n";
        assertEquals("Ann: allowFlight=true flying=false velocity=0.0,0.0,0.0\nsound ENTITY_FIREWORK_ROCKET_BLAST volume=1.0 pitch=0.2\n"
                + launched + launched, type("Ann land", "Ann jump", "Ann jump"));
        // The stub allows flight in creative mode, and flying=true shows the toggle event stays
        // uncancelled there.
        assertTrue(type("Ann mode creative", "Ann jump").endsWith("Ann: allowFlight=true flying=true velocity=1.2,1.0,0.0\n"));
    }
}
