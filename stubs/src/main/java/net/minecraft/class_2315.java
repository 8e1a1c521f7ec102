// Stand-in for Minecraft's DispenserBlock: its item behaviours.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 {
    public static final class_2769<class_2350> field_10918 = new class_2769<>();
    private static final Map<class_1792, class_2357> BEHAVIOURS = new HashMap<>();

    public static void method_10009(class_1935 item, class_2357 behaviour) {
        BEHAVIOURS.put(item.method_8389(), behaviour);
    }

    /** Dispenses the stack with the behaviour registered for its item, else the default one. */
    public static class_1799 dispense(class_2342 source, class_1799 stack) {
        return BEHAVIOURS.getOrDefault(stack.method_7909(), new class_2347()).method_6857(source, stack);
    }
}
