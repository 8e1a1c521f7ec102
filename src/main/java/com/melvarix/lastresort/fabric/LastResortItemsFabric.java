/*
 * Registers items under the lastresort namespace and builds one creative tab listing them.
 * registerItems comes from the parent class, and register is the hook it supplies for Fabric.
 * registerCreativeTab reads the parent's static item holders, and the initializer calls it after
 * registerItems. The tab's contents are produced by a lambda that the builder calls when the tab
 * is filled, not at registration time.
 */
package com.melvarix.lastresort.fabric;

import com.melvarix.lastresort.common.item.LastResortItems;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Adds only the registration hook; the item fields and registerItems are inherited.
 */
public class LastResortItemsFabric extends LastResortItems {

    @Override
    protected class_6880<class_1792> register(String name, Supplier<class_1792> item) {
        return class_2378.method_47985(class_7923.field_41178, class_2960.method_60655("lastresort", name), item.get());
    }

    /**
     * Static, so it needs no instance, but it depends on the parent's holders already being
     * registered.
     */
    public static void registerCreativeTab() {
        // The tab id is lastresort:lastresort_tab. Its title comes from a translation key, so the
        // language files need that key for a readable name.
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("lastresort", "lastresort_tab"),
                FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.lastresort.lastresort_tab"))
                        .method_47320(() -> new class_1799(ROASTED_TAIL)).method_47317((params, output) -> {
                            // Items appear in the tab in exactly the order of these calls, and
                            // each holder is unwrapped to its item before it is added. Cream and
                            // egg items come first.
                            output.method_45421(RICH_CREAM.comp_349());
                            output.method_45421(JOY_EGG.comp_349());
                            output.method_45421(BLISS_EGG.comp_349());

                            // Claw and pincer items follow as raw-then-cooked pairs, one pair per
                            // species.
                            output.method_45421(CLAUNCHER_CLAW.comp_349());
                            output.method_45421(COOKED_CLAUNCHER_CLAW.comp_349());

                            output.method_45421(CLAWITZER_PINCER.comp_349());
                            output.method_45421(COOKED_CLAWITZER_PINCER.comp_349());

                            output.method_45421(CRABOMINABLE_PINCER.comp_349());
                            output.method_45421(COOKED_CRABOMINABLE_PINCER.comp_349());

                            output.method_45421(CRABRAWLER_PINCER.comp_349());
                            output.method_45421(COOKED_CRABRAWLER_PINCER.comp_349());

                            output.method_45421(KLAWF_CLAW.comp_349());
                            output.method_45421(COOKED_KLAWF_CLAW.comp_349());

                            // The fillet keeps the same raw-then-cooked pairing.
                            output.method_45421(SHED_FILLET.comp_349());
                            output.method_45421(COOKED_FILLET.comp_349());

                            // These entries stand alone and have no paired cooked version.
                            output.method_45421(DOUGHY_YEAST.comp_349());
                            output.method_45421(MOIST_DOUGH.comp_349());
                            output.method_45421(WELL_BAKED_BUN.comp_349());
                            output.method_45421(GLOWING_MUSHROOMS.comp_349());
                            output.method_45421(GENTLE_SALT_CUBE.comp_349());

                            // Each leaf line is listed in processing order: leaf, dried leaf, tea
                            // bag, tea.
                            output.method_45421(BITTER_LEAF.comp_349());
                            output.method_45421(DRIED_BITTER_LEAF.comp_349());
                            output.method_45421(BITTER_TEA_BAG.comp_349());
                            output.method_45421(BITTER_TEA.comp_349());

                            output.method_45421(EERIE_LEAF.comp_349());
                            output.method_45421(DRIED_EERIE_LEAF.comp_349());
                            output.method_45421(EERIE_TEA_BAG.comp_349());
                            output.method_45421(EERIE_TEA.comp_349());

                            // Pollen is listed before the puff.
                            output.method_45421(NUTRITIOUS_POLLEN.comp_349());
                            output.method_45421(POLLEN_PUFF.comp_349());

                            output.method_45421(DELICIOUS_FRUIT.comp_349());
                            output.method_45421(FRESH_OIL.comp_349());
                            output.method_45421(AROMATIC_OIL.comp_349());
                            output.method_45421(CHEWY_FLAP.comp_349());
                            output.method_45421(SMALL_TOCHUKASO.comp_349());
                            output.method_45421(ROASTED_TAIL.comp_349());

                            // Flower before seeds, and light cotton before dense cotton.
                            output.method_45421(PRICKLY_FLOWER.comp_349());
                            output.method_45421(PRICKLY_SEEDS.comp_349());

                            output.method_45421(LIGHT_COTTON.comp_349());
                            output.method_45421(DENSE_COTTON.comp_349());

                            // The four soothing flower colours come before the crown.
                            output.method_45421(PINK_SOOTHING_FLOWER.comp_349());
                            output.method_45421(RED_SOOTHING_FLOWER.comp_349());
                            output.method_45421(WHITE_SOOTHING_FLOWER.comp_349());
                            output.method_45421(YELLOW_SOOTHING_FLOWER.comp_349());
                            output.method_45421(FRAGRANT_FLOWER_CROWN.comp_349());

                            // Shell and blade items close the list. A new item must be added here
                            // or in its group to show up in the tab.
                            output.method_45421(SCALCHOP.comp_349());
                            output.method_45421(BLACK_SCALCHOP.comp_349());
                            output.method_45421(SEAMITAR.comp_349());
                            output.method_45421(CURVED_SEAMITAR.comp_349());
                        }).method_47324());
    }
}
