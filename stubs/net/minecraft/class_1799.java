// Minecraft stand-in: item stack.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
    public static final class_1799 field_8037 = new class_1799(class_7923.field_41178.getOrCreate("minecraft:air", class_1792::new));

    public boolean method_7960() { return equals(field_8037); }
    public String toString() { return class_7923.field_41178.method_10221(method_7909).toString(); }
}
