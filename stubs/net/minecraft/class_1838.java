// Minecraft stand-in: use-on context.
package net.minecraft;

public record class_1838(class_1657 method_8036, class_1799 method_8041) {}
