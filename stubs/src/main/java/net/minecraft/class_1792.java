// Stand-in for Minecraft's Item and its Properties.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_4174 food;
    private final int maxStackSize;
    private final int maxDamage;
    private final class_9285 attributes;

    public class_1792(class_1793 properties) {
        food = properties.food;
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        attributes = properties.attributes;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxStackSize;
    }

    public int method_7841() {
        return maxDamage;
    }

    public class_9285 attributes() {
        return attributes;
    }

    /** use: a food starts being eaten; anything else does nothing. */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Creative mode is ignored here, whereas Minecraft lets an invulnerable player eat even at
        // full hunger.
        if (food == null || !food.canAlwaysEat() && player.foodLevel >= 20) return new class_1271<>(class_1269.field_5811, player.method_5998(hand));
        return class_5328.method_29282(level, player, hand);
    }

    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
    }

    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        return food == null ? stack : entity.method_18866(level, stack, food);
    }

    public int method_7881(class_1799 stack, class_1309 entity) {
        return food == null ? 0 : (int) (food.eatSeconds() * 20);
    }

    public class_1839 method_7853(class_1799 stack) {
        return food == null ? class_1839.field_8952 : class_1839.field_8950;
    }

    public class_3414 method_21831() {
        return class_3417.GENERIC_DRINK;
    }

    public class_3414 method_21830() {
        return class_3417.GENERIC_EAT;
    }

    public static class class_1793 {
        private class_4174 food;
        private int maxStackSize = 64;
        private int maxDamage;
        private class_1792 craftingRemainingItem;
        private class_9285 attributes;

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_7889(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return method_7889(1);
        }

        /**
         * The remainder is stored but never reaches the item, whereas Minecraft's Item keeps its
         * crafting remainder.
         */
        public class_1793 method_7896(class_1792 item) {
            craftingRemainingItem = item;
            return this;
        }

        public class_1793 method_57348(class_9285 attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
