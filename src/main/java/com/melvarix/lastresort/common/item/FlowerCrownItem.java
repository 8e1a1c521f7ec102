/*
 * Builds a wearable item whose slot is class_1304.field_6169 and which keeps regeneration topped
 * up on the entity wearing it. The constructor registers FlowerCrownDispenseItemBehaviour, which
 * calls dispenseFlowerCrown to move one item from the dispensed stack into that same slot of a
 * living entity in the block in front, and falls back to the parent behaviour when no entity
 * qualifies.
 */
package com.melvarix.lastresort.common.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_238;
import net.minecraft.class_5151;

import org.jetbrains.annotations.NotNull;

public class FlowerCrownItem extends class_1792 implements class_5151 {
    public FlowerCrownItem(class_1792.class_1793 properties) {
        super(properties);
        // The behaviour is registered each time the constructor runs, so constructing the item
        // also sets up how it is dispensed.
        class_2315.method_10009(this, new FlowerCrownDispenseItemBehaviour());
    }

    @NotNull
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
        return method_48576(this, level, player, interactionHand);
    }

    @NotNull
    @Override
    public class_1304 method_7685() {
        return class_1304.field_6169;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
        if (entity instanceof class_1309 livingEntity) {
            if (!level.field_9236) {
                // This is a reference check, so only the exact stack object in that slot keeps the
                // effect going; the same item carried elsewhere does nothing.
                if (livingEntity.method_6118(class_1304.field_6169) != stack) { return; }

                class_1293 regen = livingEntity.method_6112(class_1294.field_5924);
                //Reapplies regeneration once the remaining duration drops to 40 ticks or less
                if (regen == null || regen.method_5584() <= 40) {
                    // Built as duration 60, amplifier 1. Example: at 40 ticks left a fresh 60-tick
                    // effect replaces it, so it swings between 60 and 40 with a 40-tick margin; an
                    // effect with 200 ticks left is untouched until it falls to 40.
                    livingEntity.method_6092(new class_1293(class_1294.field_5924, 60, 1, true, false, true));
                }
            }
        }
    }

    private static class FlowerCrownDispenseItemBehaviour extends class_2347 {
        @NotNull
        @Override
        protected class_1799 method_10135(class_2342 blockSource, class_1799 itemStack) {
            // Returning itemStack after a placement leaves the rest of the stack in the source
            // instead of letting the parent behaviour dispense it.
            return dispenseFlowerCrown(blockSource, itemStack) ? itemStack : super.method_10135(blockSource, itemStack);
        }
    }

    public static boolean dispenseFlowerCrown(class_2342 blockSource, class_1799 itemStack) {
        // The target is the source position moved by method_10093 toward the value of property
        // field_10918 in the source's state; the search box covers just that block.
        class_2338 blockPos = blockSource.comp_1968().method_10093(blockSource.comp_1969().method_11654(class_2315.field_10918));
        List<class_1309> targets = blockSource.comp_1967().method_8390(
                class_1309.class, new class_238(blockPos), class_1301.field_6155.and(
                        new class_1301.class_1302(itemStack)
                )
        );
        if (targets.isEmpty()) { return false; }

        // Only the first entity in the list gets the item, even when several stand in the block.
        class_1309 livingEntity = targets.get(0);
        livingEntity.method_5673(class_1304.field_6169, itemStack.method_7971(1));
        if (livingEntity instanceof class_1308 mob) {
            mob.method_5946(class_1304.field_6169, 2.0f);
            mob.method_5971();
        }
        return true;
    }
}
