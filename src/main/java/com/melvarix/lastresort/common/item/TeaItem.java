/*
 * Defines a drinkable item that, when finished, runs the parent finishing step, reports the use
 * for class_3222 players, removes a configured list of effects outside the field_9236 case, and
 * hands back the empty container. The constructor sets that container as the item's remainder and
 * passes 16 to method_7889; the other overrides fix the use time, animation, sounds and start of
 * use.
 */
package com.melvarix.lastresort.common.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;

public class TeaItem extends class_1792 {
    private final List<class_6880<class_1291>> toRemove;

    public TeaItem(class_1792.class_1793 properties, List<class_6880<class_1291>> toRemove) {
        // Sets method_7896 to the same field_8469 stack that method_7861 hands back.
        super(properties.method_7896(class_1802.field_8469).method_7889(16));
        this.toRemove = toRemove;
    }

    public TeaItem(class_1792.class_1793 properties) {
        this(properties, List.of());
    }

    @NotNull
    @Override
    public class_1799 method_7861(class_1799 itemStack, class_1937 level, class_1309 livingEntity) {
        // The parent call runs first, so the emptiness check below sees the stack after it.
        super.method_7861(itemStack, level, livingEntity);
        if (livingEntity instanceof class_3222 serverPlayer) {
            class_174.field_1198.method_8821(serverPlayer, itemStack);
            serverPlayer.method_7259(class_3468.field_15372.method_14956(this));
        }

        if (!level.field_9236) {
            // Runs after the parent step, so it also removes any listed effect that step added; an
            // empty list removes nothing.
            this.toRemove.forEach(livingEntity::method_6016);
        }

        // When the stack is used up, the fresh container takes its place in the hand.
        if (itemStack.method_7960()) {
            return new class_1799(class_1802.field_8469);
        } else {
            //Hands back the empty container unless the player has infinite materials
            if (livingEntity instanceof class_1657 player) {
                if (!player.method_56992()) {
                    class_1799 bottle = new class_1799(class_1802.field_8469);
                    // If method_7394 fails, method_7328 is called with the bottle instead; a
                    // non-player entity gets no container while stack remains.
                    if (!player.method_31548().method_7394(bottle)) {
                        player.method_7328(bottle, false);
                    }
                }
            }

            return itemStack;
        }
    }

    @Override
    public int method_7881(class_1799 itemStack, class_1309 livingEntity) {
        // Fixed at 40 for every stack and entity.
        return 40;
    }

    @NotNull
    @Override
    public class_1839 method_7853(class_1799 itemStack) {
        return class_1839.field_8946;
    }

    @NotNull
    @Override
    public class_3414 method_21831() {
        return class_3417.field_20615;
    }

    @NotNull
    @Override
    public class_3414 method_21830() {
        return class_3417.field_20615;
    }

    @NotNull
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
        return class_5328.method_29282(level, player, interactionHand);
    }
}
