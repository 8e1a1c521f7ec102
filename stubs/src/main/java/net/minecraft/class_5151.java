// Stand-in for Minecraft's Equipable.
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();

    /** swapWithEquipmentSlot: the held stack goes to the slot, and what was there comes back to the hand. */
    default class_1271<class_1799> method_48576(class_1792 item, class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        class_1799 worn = player.method_6118(method_7685());
        player.method_5673(method_7685(), held);
        return new class_1271<>(class_1269.method_29236(level.method_8608()), worn);
    }
}
