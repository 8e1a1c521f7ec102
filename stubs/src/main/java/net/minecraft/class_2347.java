// Stand-in for Minecraft's DefaultDispenseItemBehavior: drops one item in front of the dispenser.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public final class_1799 method_6857(class_2342 source, class_1799 stack) {
        return method_10135(source, stack);
    }

    protected class_1799 method_10135(class_2342 source, class_1799 stack) {
        class_2338 front = source.comp_1968().method_10093(source.comp_1969().method_11654(class_2315.field_10918));
        source.comp_1967().method_8649(new class_1542(source.comp_1967(), front, stack.method_7971(1)));
        return stack;
    }
}
