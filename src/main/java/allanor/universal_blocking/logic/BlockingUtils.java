/*
 * Gives an item's registry id as text and tests ids against patterns with '*' wildcards.
 */
package allanor.universal_blocking.logic;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

public class BlockingUtils {
    public static String getItemId(class_1792 item) {
        return class_7923.field_41178.method_10221(item).toString();
    }

    // '*' matches any run of characters.
    public static boolean matchesPattern(String id, String pattern) {
        // Quoting keeps every other character literal, and matches() needs the whole id to fit the
        // pattern.
        return id.matches(("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q"));
    }
}
