// Minecraft stand-in: crafting result slot.
package net.minecraft;

public class class_1734 extends class_1735 {
    /**
     * Takes nothing from the container here, unlike Minecraft's slot removal.
     */
    public class_1799 remove(int amount) { return field_7871.method_5438(method_34266()); }
    public void onTake(class_1657 player, class_1799 stack) { player.inventory.add(stack); }
}
