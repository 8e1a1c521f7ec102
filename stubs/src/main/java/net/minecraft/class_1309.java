// Stand-in for Minecraft's LivingEntity: equipment, effects and the item in use.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private class_1268 usedHand;
    private int useItemRemaining;

    public class_1309(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    private static class_1304 slot(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(slot(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(slot(hand), stack);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        // Here any existing instance of the effect is replaced outright; Minecraft merges the new
        // instance into the existing one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    /** startUsingItem: the item in the hand finishes after its use duration. */
    public void method_6019(class_1268 hand) {
        usedHand = hand;
        useItemRemaining = method_5998(hand).method_7909().method_7881(method_5998(hand), this);
    }

    /** eat: applies the food's effects and uses up one item. */
    public class_1799 method_18866(class_1937 level, class_1799 stack, class_4174 food) {
        food.effects().forEach(effect -> {
            if (level.field_9229.nextFloat() < effect.probability()) method_6092(effect.effect());
        });
        stack.method_57008(1, this);
        return stack;
    }

    /** Counts effects down and finishes the item in use. */
    @Override
    public void method_5773() {
        effects.values().removeIf(effect -> !effect.tick());
        if (useItemRemaining > 0 && --useItemRemaining == 0) {
            // This finishes whatever now sits in the used hand, whereas Minecraft stops the use if
            // the hand's item has changed.
            class_1799 used = method_5998(usedHand);
            method_6122(usedHand, used.method_7909().method_7861(used, method_37908(), this));
        }
    }
}
