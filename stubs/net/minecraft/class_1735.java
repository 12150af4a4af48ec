// Minecraft stand-in: slot.
package net.minecraft;

public class class_1735 {
    public class_1263 field_7871;

    public class_1799 method_7677() { return field_7871.method_5438(0); }
    /**
     * Always 0 here; Minecraft returns the slot's own index.
     */
    public int method_34266() { return 0; }
    public boolean mayPickup(class_1657 player) { return true; }
}
