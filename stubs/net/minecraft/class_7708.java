// Minecraft stand-in: item stack set.
package net.minecraft;

public class class_7708 {
    public static java.util.Set<class_1799> method_47572() { return new java.util.LinkedHashSet<>(); }
}
