// Minecraft stand-in: tag key.
package net.minecraft;

public record class_6862<T>(class_2960 comp_327) {
    /**
     * Ignores the registry; Minecraft's key keeps it and compares it.
     */
    public static <T> class_6862<T> method_40092(String registry, class_2960 id) { return new class_6862<>(id); }
}
