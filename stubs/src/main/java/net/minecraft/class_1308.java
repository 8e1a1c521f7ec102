// Stand-in for Minecraft's Mob.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    public final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    public boolean persistenceRequired;

    public class_1308(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public void method_5946(class_1304 slot, float chance) {
        dropChances.put(slot, chance);
    }

    public void method_5971() {
        persistenceRequired = true;
    }

    /** interact: what a player's right-click on this mob does. */
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        // This goes straight to method_5992. Minecraft's Mob first handles leads and other item
        // interactions.
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
