// Minecraft stand-in: living entity.
package net.minecraft;

public class class_1309 {
    public void onEquipItem(class_1304 slot, class_1799 oldStack, class_1799 newStack) {}
}
