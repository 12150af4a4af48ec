// Minecraft stand-in: holder.
package net.minecraft;

import java.util.Set;
import java.util.stream.Stream;

public record class_6880<T>(Set<class_6862<T>> tags) {
    public Stream<class_6862<T>> method_40228() { return tags.stream(); }
    /**
     * No check that tags are bound, unlike Minecraft, which throws.
     */
    public boolean method_40220(class_6862<T> tag) { return tags.contains(tag); }
}
