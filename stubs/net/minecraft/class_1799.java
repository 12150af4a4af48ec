// Minecraft stand-in: item stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_7923.field_41178.getOrCreate("minecraft:air", class_1792::new));
    final class_1792 item;
    int count = 1;

    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return count < 1 ? field_8037.item : item; }
    public boolean method_7960() { return method_7909() == field_8037.item; }
    public int method_7947() { return count; }
    /**
     * Count may go negative and the split always holds one; Minecraft caps the amount and keeps
     * it.
     */
    public class_1799 method_7971(int amount) { count -= amount; return new class_1799(item); }
    public String toString() { return "" + class_7923.field_41178.method_10221(method_7909()); }
}
