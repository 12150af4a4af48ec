// Minecraft stand-in: interaction result.
package net.minecraft;

public enum class_1269 { field_5812, field_5814;
    public String toString() { return this == field_5814 ? "FAIL" : "SUCCESS"; }
}
