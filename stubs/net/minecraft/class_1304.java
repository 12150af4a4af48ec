// Minecraft stand-in: equipment slot.
package net.minecraft;

public enum class_1304 { HEAD }
