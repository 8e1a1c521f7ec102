// Stand-in for Minecraft's Player: food, inventory and item use.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public boolean creative;
    public int foodLevel;
    public float saturationLevel;

    public class_1657(class_1937 level) {
        super(null, level);
    }

    public boolean method_56992() {
        return creative;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** drop: the stack lands as an item entity where the player stands. */
    public class_1542 method_7328(class_1799 stack, boolean includeThrower) {
        return method_5775(stack);
    }

    /** What a right-click with the item in the hand does: the item's use decides what the hand holds next. */
    public class_1269 useItem(class_1268 hand) {
        class_1271<class_1799> result = method_5998(hand).method_7909().method_7836(method_37908(), this, hand);
        method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    @Override
    public class_1799 method_18866(class_1937 level, class_1799 stack, class_4174 food) {
        foodLevel = Math.min(foodLevel + food.nutrition(), 20);
        saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel);
        return super.method_18866(level, stack, food);
    }

    /** Ticks the entity, then each stack it carries or wears. */
    @Override
    public void method_5773() {
        super.method_5773();
        for (int slot = 0; slot < inventory.field_7547.size(); slot++) {
            class_1799 stack = inventory.field_7547.get(slot);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, slot, false);
        }
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, slot.ordinal(), slot == class_1304.field_6173);
        }
    }
}
