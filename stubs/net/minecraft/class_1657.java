// Minecraft stand-in: player.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>(), drops = new ArrayList<>();
    public class_1799 mainHand = class_1799.field_8037;
    public String message = "";

    public class_1799 method_6047() { return mainHand; }
    public class_1661 method_31548() { return inventory::remove; }
    public void method_7328(class_1799 stack, boolean thrown) { drops.add(stack); }
    public void method_7353(class_2561 text, boolean actionBar) { message += " | " + text.getString(); }
    /**
     * Fixed at 1.0 here; Minecraft's speed depends on the tool and effects.
     */
    public float getDestroySpeed(class_2680 state) { return 1.0f; }
}
