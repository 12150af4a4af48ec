// Minecraft stand-in: player inventory.
package net.minecraft;

public interface class_1661 {
    void method_7378(class_1799 stack);
}
