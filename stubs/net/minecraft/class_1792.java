// Minecraft stand-in: item.
package net.minecraft;

public class class_1792 {
    /**
     * A plain mutable tag set, unlike Minecraft's registry-bound holder.
     */
    private final class_6880<class_1792> holder = new class_6880<>(new java.util.HashSet<>());

    public class_6880<class_1792> method_40131() { return holder; }
}
