/*
 * Holds the items as static class_6880 holders and, for edible ones, static class_1792.class_1793
 * values built at class initialisation through foodProperties and effect. The holders stay null
 * until registerItems runs on a subclass instance, which fills each one from the abstract register
 * method with a name and a supplier building a class_1792, TeaItem, FlowerCrownItem or class_1829.
 * Items with no food use the shared DEFAULT; the two teas also carry a list of effects that
 * TeaItem removes once the drink is finished.
 */
package com.melvarix.lastresort.common.item;

import com.melvarix.lastresort.common.item.tier.OshawottTiers;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_4174;
import net.minecraft.class_6880;

public abstract class LastResortItems {
    /**
     * One instance shared by every item built with DEFAULT, including the flower crown, rather
     * than a new one per item.
     */
    public static final class_1792.class_1793 DEFAULT = new class_1792.class_1793();

    /**
     * Like every holder field here, this is null until registerItems assigns it, so reading it
     * earlier yields null.
     */
    public static class_6880<class_1792> RICH_CREAM;
    /**
     * Example: effect(field_5922, 2, 220) becomes an effect of duration 220 and amplifier 2, and
     * the food gets 3 and 2.0f as its first two values.
     */
    public static final class_1792.class_1793 RICH_CREAM_PROPERTIES = foodProperties(
            3, 2.0f,
            effect(class_1294.field_5922,2, 220),
            effect(class_1294.field_5926, 1, 620)
    );

    public static class_6880<class_1792> BLISS_EGG;
    /**
     * Two effects, each lasting 220 and with amplifiers 2 and 1, are attached to the food values 8
     * and 12.0f.
     */
    public static final class_1792.class_1793 BLISS_EGG_PROPERTIES = foodProperties(
            8, 12.0f,
            effect(class_1294.field_5924, 2, 220),
            effect(class_1294.field_5898,1, 220)
    );

    public static class_6880<class_1792> CLAUNCHER_CLAW;
    /**
     * Raw and cooked versions come in pairs; each cooked value here is higher than its raw one,
     * e.g. 1 and 0.6f raw against 2 and 1.2f cooked.
     */
    public static final class_1792.class_1793 CLAUNCHER_CLAW_PROPERTIES = foodProperties(1, 0.6f);
    public static class_6880<class_1792> COOKED_CLAUNCHER_CLAW;
    public static final class_1792.class_1793 COOKED_CLAUNCHER_CLAW_PROPERTIES = foodProperties(2, 1.2f);

    public static class_6880<class_1792> CLAWITZER_PINCER;
    public static final class_1792.class_1793 CLAWITZER_PINCER_PROPERTIES = foodProperties(4, 2.4f);
    public static class_6880<class_1792> COOKED_CLAWITZER_PINCER;
    public static final class_1792.class_1793 COOKED_CLAWITZER_PINCER_PROPERTIES = foodProperties(8, 4.8f);

    public static class_6880<class_1792> CRABOMINABLE_PINCER;
    public static final class_1792.class_1793 CRABOMINABLE_PINCER_PROPERTIES = foodProperties(4, 2f);
    public static class_6880<class_1792> COOKED_CRABOMINABLE_PINCER;
    public static final class_1792.class_1793 COOKED_CRABOMINABLE_PINCER_PROPERTIES = foodProperties(8, 4.8f);

    public static class_6880<class_1792> CRABRAWLER_PINCER;
    public static final class_1792.class_1793 CRABRAWLER_PINCER_PROPERTIES = foodProperties(2, 1.2f);
    public static class_6880<class_1792> COOKED_CRABRAWLER_PINCER;
    public static final class_1792.class_1793 COOKED_CRABRAWLER_PINCER_PROPERTIES = foodProperties(4, 2.4f);

    /**
     * No properties field: registerItems builds this item from DEFAULT, so it has no food values.
     */
    public static class_6880<class_1792> DOUGHY_YEAST;
    public static class_6880<class_1792> MOIST_DOUGH;
    public static final class_1792.class_1793 MOIST_DOUGH_PROPERTIES = foodProperties(4, 2.4f);
    public static class_6880<class_1792> WELL_BAKED_BUN;
    public static final class_1792.class_1793 WELL_BAKED_BUN_PROPERTIES = foodProperties(7, 5f);

    public static class_6880<class_1792> JOY_EGG;
    /**
     * Amplifier 0 is the lowest level this helper passes; duration is 110.
     */
    public static final class_1792.class_1793 JOY_EGG_PROPERTIES = foodProperties(
            6, 8.4f, effect(class_1294.field_5924, 0, 110)
    );

    public static class_6880<class_1792> KLAWF_CLAW;
    public static final class_1792.class_1793 KLAWF_CLAW_PROPERTIES = foodProperties(3, 1.8f);
    public static class_6880<class_1792> COOKED_KLAWF_CLAW;
    public static final class_1792.class_1793 COOKED_KLAWF_CLAW_PROPERTIES = foodProperties(5, 3.5f);

    public static class_6880<class_1792> GLOWING_MUSHROOMS;
    /**
     * The longest effect among these foods, with duration 1320 at amplifier 2.
     */
    public static final class_1792.class_1793 GLOWING_MUSHROOMS_PROPERTIES = foodProperties(
            2, 1f, effect(class_1294.field_5925, 2, 1320)
    );

    public static class_6880<class_1792> GENTLE_SALT_CUBE;
    public static final class_1792.class_1793 GENTLE_SALT_CUBE_PROPERTIES = foodProperties(1, 1f);

    public static class_6880<class_1792> BITTER_LEAF;
    public static final class_1792.class_1793 BITTER_LEAF_PROPERTIES = foodProperties(1, 1.5f);
    public static class_6880<class_1792> DRIED_BITTER_LEAF;
    public static class_6880<class_1792> BITTER_TEA_BAG;
    public static class_6880<class_1792> BITTER_TEA;
    /**
     * The effects TeaItem removes from the drinker after bitter_tea is finished; none of them is
     * among the effects BITTER_TEA_PROPERTIES applies.
     */
    public static final List<class_6880<class_1291>> BITTER_TEA_EFFECTS = List.of(
            class_1294.field_5901, class_1294.field_5911, class_1294.field_5909
    );
    /**
     * Three effects, each at amplifier 0 for 140, added to the food values 6 and 3.5f.
     */
    public static final class_1792.class_1793 BITTER_TEA_PROPERTIES = foodProperties(
            6, 3.5f, effect(class_1294.field_5924, 0, 140),
            effect(class_1294.field_5922, 0, 140),
            effect(class_1294.field_5916, 0, 140)
    );

    public static class_6880<class_1792> EERIE_LEAF;
    public static final class_1792.class_1793 EERIE_LEAF_PROPERTIES = foodProperties(1, 1.5f);
    public static class_6880<class_1792> DRIED_EERIE_LEAF;
    public static class_6880<class_1792> EERIE_TEA_BAG;
    public static class_6880<class_1792> EERIE_TEA;
    /**
     * Twelve effects that TeaItem removes after eerie_tea is finished; List.of makes the list
     * fixed and keeps this order.
     */
    public static final List<class_6880<class_1291>> EERIE_TEA_EFFECTS = List.of(
            class_1294.field_5919, class_1294.field_5899, class_1294.field_38092,
            class_1294.field_5903, class_1294.field_50121, class_1294.field_5916,
            class_1294.field_5901, class_1294.field_5909, class_1294.field_5908,
            class_1294.field_5906, class_1294.field_5911, class_1294.field_5920

    );
    /**
     * Applies a single effect, field_5907 at amplifier 1 for 140, which is not in
     * EERIE_TEA_EFFECTS.
     */
    public static final class_1792.class_1793 EERIE_TEA_PROPERTIES = foodProperties(
            5, 3.5f, effect(class_1294.field_5907, 1, 140)
    );

    public static class_6880<class_1792> NUTRITIOUS_POLLEN;
    public static final class_1792.class_1793 NUTRITIOUS_POLLEN_PROPERTIES = foodProperties(1, 1f);
    public static class_6880<class_1792> POLLEN_PUFF;
    public static final class_1792.class_1793 POLLEN_PUFF_PROPERTIES = foodProperties(4, 3f);

    public static class_6880<class_1792> DELICIOUS_FRUIT;
    public static final class_1792.class_1793 DELICIOUS_FRUIT_PROPERTIES = foodProperties(5, 4f);

    public static class_6880<class_1792> SHED_FILLET;
    public static final class_1792.class_1793 SHED_FILLET_PROPERTIES = foodProperties(2, 2.2f);
    public static class_6880<class_1792> COOKED_FILLET;
    public static final class_1792.class_1793 COOKED_FILLET_PROPERTIES = foodProperties(4, 4f);

    public static class_6880<class_1792> FRESH_OIL;
    public static final class_1792.class_1793 FRESH_OIL_PROPERTIES = foodProperties(2, 1.2f);
    public static class_6880<class_1792> AROMATIC_OIL;
    public static final class_1792.class_1793 AROMATIC_OIL_PROPERTIES = foodProperties(4, 2.4f);

    public static class_6880<class_1792> CHEWY_FLAP;
    public static final class_1792.class_1793 CHEWY_FLAP_PROPERTIES = foodProperties(2, 1.2f);

    public static class_6880<class_1792> SMALL_TOCHUKASO;
    /**
     * Both effects share amplifier 2 and duration 420.
     */
    public static final class_1792.class_1793 SMALL_TOCHUKASO_PROPERTIES = foodProperties(
            2, 1f, effect(class_1294.field_5899, 2, 420),
            effect(class_1294.field_5916, 2, 420)
    );

    public static class_6880<class_1792> ROASTED_TAIL;
    public static final class_1792.class_1793 ROASTED_TAIL_PROPERTIES = foodProperties(4, 3.6f);

    /**
     * Built from DEFAULT, so the flower has no food values while PRICKLY_SEEDS does.
     */
    public static class_6880<class_1792> PRICKLY_FLOWER;
    public static class_6880<class_1792> PRICKLY_SEEDS;
    public static final class_1792.class_1793 PRICKLY_SEEDS_PROPERTIES = foodProperties(4, 3f);

    public static class_6880<class_1792> LIGHT_COTTON;
    public static class_6880<class_1792> DENSE_COTTON;

    public static class_6880<class_1792> PINK_SOOTHING_FLOWER;
    public static class_6880<class_1792> RED_SOOTHING_FLOWER;
    public static class_6880<class_1792> WHITE_SOOTHING_FLOWER;
    public static class_6880<class_1792> YELLOW_SOOTHING_FLOWER;
    public static class_6880<class_1792> FRAGRANT_FLOWER_CROWN;

    /**
     * These four are built as class_1829 in registerItems and have no properties field of their
     * own.
     */
    public static class_6880<class_1792> SCALCHOP;
    public static class_6880<class_1792> BLACK_SCALCHOP;
    public static class_6880<class_1792> SEAMITAR;
    public static class_6880<class_1792> CURVED_SEAMITAR;

    /**
     * The parameters take amplifier before duration, but the constructor gets them as duration
     * then amplifier; e.g. effect(x, 2, 220) builds class_1293(x, 220, 2, true, true, true), so
     * call sites must keep that order.
     */
    private static class_1293 effect(class_6880<class_1291> mobEffect, int amp, int dur) {
        return new class_1293(mobEffect, dur, amp, true, true, true);
    }

    /**
     * Each call returns a new properties object; with no effects passed the effect list is empty.
     * Every effect is paired with 1.0f, and the other food arguments are the same for every food
     * here.
     */
    private static class_1792.class_1793 foodProperties(int nut, float sat, class_1293 ...effects) {
        return new class_1792.class_1793().method_19265(
            new class_4174(nut, sat, true, 1.61f, Optional.empty(),
                    Arrays.stream(effects).map((mobEffect) ->
                        new class_4174.class_9423(mobEffect, 1.0f)).toList()
        ));
    }

    /**
     * Each assignment goes through register; a field is set only when its own register call
     * returns, so later lines may read holders filled earlier in this method.
     */
    public void registerItems() {
        RICH_CREAM = register("rich_cream", () -> new class_1792(RICH_CREAM_PROPERTIES));
        BLISS_EGG = register("bliss_egg", () -> new class_1792(BLISS_EGG_PROPERTIES));

        CLAUNCHER_CLAW = register("clauncher_claw", () -> new class_1792(CLAUNCHER_CLAW_PROPERTIES));
        COOKED_CLAUNCHER_CLAW = register("cooked_clauncher_claw", () ->
                new class_1792(COOKED_CLAUNCHER_CLAW_PROPERTIES));
        CLAWITZER_PINCER = register("clawitzer_pincer", () ->
                new class_1792(CLAWITZER_PINCER_PROPERTIES));
        COOKED_CLAWITZER_PINCER = register("cooked_clawitzer_pincer", () ->
                new class_1792(COOKED_CLAWITZER_PINCER_PROPERTIES));

        CRABOMINABLE_PINCER = register("crabominable_pincer", () ->
                new class_1792(CRABOMINABLE_PINCER_PROPERTIES));
        COOKED_CRABOMINABLE_PINCER = register("cooked_crabominable_pincer", () ->
                new class_1792(COOKED_CRABOMINABLE_PINCER_PROPERTIES));
        CRABRAWLER_PINCER = register("crabrawler_pincer", () ->
                new class_1792(CRABRAWLER_PINCER_PROPERTIES));
        COOKED_CRABRAWLER_PINCER = register("cooked_crabrawler_pincer", () ->
                new class_1792(COOKED_CRABRAWLER_PINCER_PROPERTIES));

        DOUGHY_YEAST = register("doughy_yeast", () -> new class_1792(DEFAULT));
        MOIST_DOUGH = register("moist_dough", () -> new class_1792(MOIST_DOUGH_PROPERTIES));
        WELL_BAKED_BUN = register("well_baked_bun", () -> new class_1792(WELL_BAKED_BUN_PROPERTIES));

        JOY_EGG = register("joy_egg", () -> new class_1792(JOY_EGG_PROPERTIES));

        KLAWF_CLAW = register("klawf_claw", () -> new class_1792(KLAWF_CLAW_PROPERTIES));
        COOKED_KLAWF_CLAW = register("cooked_klawf_claw", () -> new class_1792(COOKED_KLAWF_CLAW_PROPERTIES));

        GLOWING_MUSHROOMS = register("glowing_mushrooms", () -> new class_1792(GLOWING_MUSHROOMS_PROPERTIES));

        GENTLE_SALT_CUBE = register("gentle_salt_cube", () -> new class_1792(GENTLE_SALT_CUBE_PROPERTIES));

        BITTER_LEAF = register("bitter_leaf", () -> new class_1792(BITTER_LEAF_PROPERTIES));
        DRIED_BITTER_LEAF = register("dried_bitter_leaf", () -> new class_1792(DEFAULT));
        BITTER_TEA_BAG = register("bitter_tea_bag", () -> new class_1792(DEFAULT));
        // Uses the two-argument TeaItem constructor, so drinking this also strips
        // BITTER_TEA_EFFECTS.
        BITTER_TEA = register("bitter_tea", () ->
                new TeaItem(BITTER_TEA_PROPERTIES, BITTER_TEA_EFFECTS));

        EERIE_LEAF = register("eerie_leaf", () -> new class_1792(EERIE_LEAF_PROPERTIES));
        DRIED_EERIE_LEAF = register("dried_eerie_leaf", () -> new class_1792(DEFAULT));
        EERIE_TEA_BAG = register("eerie_tea_bag", () -> new class_1792(DEFAULT));
        EERIE_TEA = register("eerie_tea", () ->
                new TeaItem(EERIE_TEA_PROPERTIES, EERIE_TEA_EFFECTS));

        NUTRITIOUS_POLLEN = register("nutritious_pollen", () -> new class_1792(NUTRITIOUS_POLLEN_PROPERTIES));
        POLLEN_PUFF = register("pollen_puff", () -> new class_1792(POLLEN_PUFF_PROPERTIES));

        DELICIOUS_FRUIT = register("delicious_fruit", () -> new class_1792(DELICIOUS_FRUIT_PROPERTIES));

        SHED_FILLET = register("shed_fillet", () -> new class_1792(SHED_FILLET_PROPERTIES));
        COOKED_FILLET = register("cooked_fillet", () -> new class_1792(COOKED_FILLET_PROPERTIES));

        // The single-argument TeaItem constructor gives these oils an empty removal list while
        // still handing back the container on finishing.
        FRESH_OIL = register("fresh_oil", () -> new TeaItem(FRESH_OIL_PROPERTIES));
        AROMATIC_OIL = register("aromatic_oil", () -> new TeaItem(AROMATIC_OIL_PROPERTIES));

        CHEWY_FLAP = register("chewy_flap", () -> new class_1792(CHEWY_FLAP_PROPERTIES));

        SMALL_TOCHUKASO = register("small_tochukaso", () ->
                new class_1792(SMALL_TOCHUKASO_PROPERTIES));

        ROASTED_TAIL = register("roasted_tail", () -> new class_1792(ROASTED_TAIL_PROPERTIES));

        PRICKLY_FLOWER = register("prickly_flower", () -> new class_1792(DEFAULT));
        PRICKLY_SEEDS = register("prickly_seeds", () -> new class_1792(PRICKLY_SEEDS_PROPERTIES));

        LIGHT_COTTON = register("light_cotton", () -> new class_1792(DEFAULT));
        DENSE_COTTON = register("dense_cotton", () -> new class_1792(DEFAULT));

        PINK_SOOTHING_FLOWER = register("pink_soothing_flower", () -> new class_1792(DEFAULT));
        RED_SOOTHING_FLOWER = register("red_soothing_flower", () -> new class_1792(DEFAULT));
        WHITE_SOOTHING_FLOWER = register("white_soothing_flower", () -> new class_1792(DEFAULT));
        YELLOW_SOOTHING_FLOWER = register("yellow_soothing_flower", () -> new class_1792(DEFAULT));
        // The crown's dispense behaviour is registered only when this supplier is invoked and the
        // FlowerCrownItem is built.
        FRAGRANT_FLOWER_CROWN = register("fragrant_flower_crown", () -> new FlowerCrownItem(DEFAULT));

        // Attribute values come from class_1834.field_8927 with 3 and -2.4f, while the first
        // argument is the OshawottTiers.OSHAWOTT tier; BLACK_SCALCHOP is built the same way.
        SCALCHOP = register("scalchop", () -> new class_1829(
                OshawottTiers.OSHAWOTT, new class_1792.class_1793().method_57348(
                        class_1829.method_57394(class_1834.field_8927, 3, -2.4f)
        )));

        BLACK_SCALCHOP = register("black_scalchop", () -> new class_1829(
                OshawottTiers.OSHAWOTT, new class_1792.class_1793().method_57348(
                        class_1829.method_57394(class_1834.field_8927, 3, -2.4f)
        )));

        // Same shape as the scalchops but with OshawottTiers.SAMUROTT and class_1834.field_8930;
        // CURVED_SEAMITAR matches this one exactly.
        SEAMITAR = register("seamitar", () -> new class_1829(
                OshawottTiers.SAMUROTT, new class_1792.class_1793().method_57348(
                        class_1829.method_57394(class_1834.field_8930, 3, -2.4f)
        )));

        CURVED_SEAMITAR = register("curved_seamitar", () -> new class_1829(
                OshawottTiers.SAMUROTT, new class_1792.class_1793().method_57348(
                        class_1829.method_57394(class_1834.field_8930, 3, -2.4f)
        )));
    }

    /**
     * The supplier is passed without being called, so the subclass decides when each item object
     * is constructed and what holder comes back.
     */
    protected abstract class_6880<class_1792> register(String name, Supplier<class_1792> item);
}
