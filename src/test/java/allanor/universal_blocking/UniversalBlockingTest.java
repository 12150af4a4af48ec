/*
 * Runs the blocking rules end to end: each case writes the rules file, starts a fresh game through
 * MixinHost so the rule class reads that file anew, and compares the actions' joined results.
 */
package allanor.universal_blocking;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.stream.*;
import org.junit.Test;
import standin.MixinHost;

public class UniversalBlockingTest {
    static final Path RULES = Path.of("config/universal_blocking.txt");

    static String run(String rules, String... actions) throws Exception {
        Files.createDirectories(RULES.getParent());
        Files.writeString(RULES, rules);
        return Stream.of(actions).map(MixinHost.start()).collect(Collectors.joining("; "));
    }

    @Test public void rules() throws Exception {
        // a:c has no '=' and is ignored; a:d blocks only the exact id; a:f_* blocks a:f_g but not
        // xa:f_g, as the whole id must match; *:h*i blocks a:h_i.
        assertEquals("display [a:c, a:d_e, xa:f_g], search 3",
                run("a:c\na:d=T\na:f_*=T\n*:h*i=T", "tab a:c a:d_e a:d a:f_g xa:f_g a:h_i"));
        Files.delete(RULES);
        // A new start reloads the rule class with no file present, so nothing is blocked.
        assertEquals("display [a:d], search 1", MixinHost.start().apply("tab a:d"));
    }

    @Test public void breaking() throws Exception {
        assertEquals("speed 0.0 | Blocked here.; speed 0.0 | Blocked here.; speed 1.0",
                run("a:gold_*=B\na:bedrock=B", "break a:stone a:gold_pick", "break a:bedrock a:pick", "break a:stone a:pick"));
    }

    @Test public void place() throws Exception {
        assertEquals("FAIL | Blocked here.; SUCCESS", run("a:stone=P", "place a:stone", "place a:dirt"));
    }

    @Test public void craft() throws Exception {
        assertEquals("shows minecraft:air, pickup false, remove minecraft:air, inventory [] | Blocked here.; "
                + "shows a:stick, pickup true, remove a:stick, inventory [a:stick]", run("a:sword=C", "craft a:sword", "craft a:stick"));
    }

    @Test public void equip() throws Exception {
        assertEquals("inventory [minecraft:air], dropped [a:elytra] | Blocked here.; inventory [a:cap], dropped []",
                run("a:elytra=A", "equip a:elytra", "equip a:cap"));
    }

    @Test public void creativeTab() throws Exception {
        // Tag rules remove the items carrying a:logs or a wool tag; the test expects a:gold kept
        // although a:gold* matches it, as a:gold also has a Q rule.
        assertEquals("display [a:gold, a:stone], search 2",
                run("tag:a:logs=T\ntag:*:wool*=T\na:gold*=T\na:gold=Q", "tab a:oak#a:logs a:wool#b:wool_red a:gold a:gold_ore a:stone"));
    }
}
