/*
 * Defines two fixed tiers whose durability, speed, damage, enchantment value and block tag are set
 * per constant through the constructor and returned unchanged by the overridden getters. Nothing
 * changes after construction.
 */
package com.melvarix.lastresort.common.item.tier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

import org.jetbrains.annotations.NotNull;

public enum OshawottTiers implements class_1832 {

    /**
     * The constructor takes values in the order tag, durability, speed, damage, enchantability.
     * OSHAWOTT gives 20 uses, 4.0 speed, 1.0 damage and 5 enchantment value. SAMUROTT keeps 20
     * uses but sets 8.0, 3.0 and 10.
     */
    OSHAWOTT(class_3481.field_49928, 20, 4.0F, 1.0F, 5),
    SAMUROTT(class_3481.field_49926, 20, 8.0F, 3.0F, 10);


    private final class_6862<class_2248> incorrectBlocksForDrops;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;

    OshawottTiers(final class_6862<class_2248> tagKey, final int durability, final float miningSpeed, final float attackDamage, final int enchantability) {
        incorrectBlocksForDrops = tagKey;
        uses = durability;
        speed = miningSpeed;
        damage = attackDamage;
        enchantmentValue = enchantability;
    }

    @Override
    public int method_8025() {
        return uses;
    }

    @Override
    public float method_8027() {
        return speed;
    }

    @Override
    public float method_8028() {
        return damage;
    }

    @Override
    public @NotNull class_6862<class_2248> method_58419() {
        return incorrectBlocksForDrops;
    }

    @Override
    public int method_8026() {
        return enchantmentValue;
    }

    @Override
    public @NotNull class_1856 method_8023() {
        return class_1856.field_9017;
    }
}
