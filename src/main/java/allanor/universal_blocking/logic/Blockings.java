/*
 * Loads pattern=flags rules from a config file when the class first loads, then tells whether an
 * item or block id is blocked for one flag character. Both checks look up the registry id and pass
 * it to one match over all rules.
 */
package allanor.universal_blocking.logic;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class Blockings {
    private static final Map<String, Set<Character>> RULES = new LinkedHashMap<>();

    static {
        try {
            for (String line : Files.readAllLines(Path.of("config/universal_blocking.txt"))) {
                // lastIndexOf keeps any earlier '=' inside the pattern, and a line without '=',
                // such as "a:c", is skipped.
                int split = line.lastIndexOf('=');
                if (split >= 0 && !line.startsWith("#")) {
                    // Each flag letter becomes a set member, so "TB" sets both; a repeated pattern
                    // replaces the flags of its earlier line.
                    RULES.put(line.substring(0, split).trim(), line.substring(split + 1).trim().chars().mapToObj(c -> (char) c).collect(Collectors.toSet()));
                }
            }
        } catch (java.io.IOException e) {
            // RULES then stays empty and nothing is blocked.
            System.err.println("universal_blocking: no rules: " + e);
        }
    }

    public static Map<String, Set<Character>> getBlockedRules() {
        return RULES;
    }

    public static boolean isBlocked(class_1792 item, char flag) {
        return isBlockedId(BlockingUtils.getItemId(item), flag);
    }

    public static boolean isBlockedBlock(class_2248 block, char flag) {
        return isBlockedId(class_7923.field_41175.method_10221(block).toString(), flag);
    }

    private static boolean isBlockedId(String id, char flag) {
        return RULES.entrySet().stream().anyMatch(rule -> rule.getValue().contains(flag) && BlockingUtils.matchesPattern(id, rule.getKey()));
    }

    public static void sendBlockedMessage(class_1657 player) {
        player.method_7353(class_2561.method_43470("Blocked here."), true);
    }
}
