/*
 * Checks the mod's items through a player on the shared host: the tea's use time, animation,
 * sound, stack size and effect clearing, food values and creative use, the worn flower crown and
 * its dispenser behaviour, and the swords' durability and attack values. The use helper sets the
 * main-hand stack, starts using it and ticks the player, so the tick count decides whether use has
 * finished.
 */
package com.melvarix.lastresort;

import static com.melvarix.lastresort.common.item.LastResortItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_6880;
import net.minecraft.class_9285;

import org.junit.jupiter.api.Test;

class ItemsTest extends HostTest {
    /** Right-click with the stack in the main hand, then let the player tick. */
    private void use(class_1799 stack, int ticks) {
        player.method_6122(class_1268.field_5808, stack);
        player.useItem(class_1268.field_5808);
        for (int tick = 0; tick < ticks; tick++) player.method_5773();
    }

    private class_1799 held() {
        return player.method_5998(class_1268.field_5808);
    }

    /**
     * An absent effect fails with a NullPointerException, since method_6112 gives null for it, as
     * the assertNull checks below rely on.
     */
    private void assertEffect(class_6880<class_1291> effect, int amplifier, int duration) {
        class_1293 instance = player.method_6112(effect);
        assertEquals(amplifier, instance.method_5578());
        assertEquals(duration, instance.method_5584());
    }

    @Test
    void teaIsDrunkClearsItsEffectsAndLeavesABottle() {
        class_1792 tea = BITTER_TEA.comp_349();
        assertEquals(40, tea.method_7881(new class_1799(tea), player));
        assertEquals(class_1839.field_8946, tea.method_7853(new class_1799(tea)));
        assertEquals(class_3417.field_20615, tea.method_21831());
        assertEquals(16, tea.method_7882());
        player.method_6092(new class_1293(class_1294.field_5901, 600, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5911, 600, 0, false, true, true));

        // 39 of the 40 ticks leave the effects in place; the 40th finishes drinking, clears both
        // effects, adds field_5924 for 140 ticks, sets food to 6, counts one use and, with one tea
        // left in hand, puts the bottle in the first inventory slot.
        use(new class_1799(tea, 2), 39);
        assertNotNull(player.method_6112(class_1294.field_5901));
        player.method_5773();
        assertNull(player.method_6112(class_1294.field_5901));
        assertNull(player.method_6112(class_1294.field_5911));
        assertEffect(class_1294.field_5924, 0, 140);
        assertEquals(6, player.foodLevel);
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(tea)));
        assertEquals(1, held().method_7947());
        assertSame(class_1802.field_8469, player.method_31548().field_7547.getFirst().method_7909());

        // With the last tea drunk, the bottle takes its place in the hand.
        use(held(), 40);
        assertSame(class_1802.field_8469, held().method_7909());

        // Every slot filled with yeast leaves no room, so using fresh oil drops the bottle into
        // the level instead.
        Collections.fill(player.method_31548().field_7547, new class_1799(DOUGHY_YEAST));
        use(new class_1799(FRESH_OIL.comp_349(), 2), 40);
        assertTrue(level.entities.stream().anyMatch(e -> ((class_1542) e).method_6983().method_7909() == class_1802.field_8469));
    }

    @Test
    void foodsGiveNutritionSaturationAndEffects() {
        use(new class_1799(RICH_CREAM.comp_349(), 2), 32);
        assertEquals(3, player.foodLevel);
        assertEquals(2.0f, player.saturationLevel);
        assertEffect(class_1294.field_5922, 2, 220);
        assertEffect(class_1294.field_5926, 1, 620);
        assertEquals(1, held().method_7947());

        // In creative the second use leaves the count at 1, so nothing is consumed.
        player.creative = true;
        use(held(), 32);
        assertEquals(1, held().method_7947());
    }

    @Test
    void flowerCrownIsWornAndKeepsRegenerationUp() {
        class_1799 crown = new class_1799(FRAGRANT_FLOWER_CROWN);
        // Using the crown with no ticks equips that same stack on the head and empties the hand.
        use(crown, 0);
        assertSame(crown, player.method_6118(class_1304.field_6169));
        assertTrue(held().method_7960());
        // On each of 100 ticks the effect is still level 1 with more than 40 ticks left, so
        // wearing keeps renewing it.
        for (int tick = 0; tick < 100; tick++) {
            player.method_5773();
            assertEquals(1, player.method_6112(class_1294.field_5924).method_5578());
            assertTrue(player.method_6112(class_1294.field_5924).method_5584() > 40);
        }

        // A crown only carried in the inventory gives nothing.
        class_3222 carrier = new class_3222(level);
        carrier.method_31548().method_7394(new class_1799(FRAGRANT_FLOWER_CROWN));
        carrier.method_5773();
        assertNull(carrier.method_6112(class_1294.field_5924));
    }

    @Test
    void dispenserPutsTheCrownOnTheEntityInFrontElseDropsIt() {
        class_2342 dispenser = new class_2342(level, new class_2338(0, 0, 0), new class_2680().method_11657(class_2315.field_10918, class_2350.field_11034));
        class_1308 mob = new class_1308(null, level);
        // The mob stands at (1,0,0), the position this test treats as in front of the dispenser.
        mob.pos = new class_2338(1, 0, 0);
        level.method_8649(mob);
        class_1799 crowns = new class_1799(FRAGRANT_FLOWER_CROWN.comp_349(), 2);

        class_2315.dispense(dispenser, crowns);
        assertSame(FRAGRANT_FLOWER_CROWN.comp_349(), mob.method_6118(class_1304.field_6169).method_7909());
        assertEquals(2.0f, mob.dropChances.get(class_1304.field_6169));
        assertTrue(mob.persistenceRequired);
        assertEquals(1, crowns.method_7947());

        // The mob wears one now, so the next is dropped in front.
        class_2315.dispense(dispenser, crowns);
        assertTrue(crowns.method_7960());
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof class_1542 item && item.method_24515().equals(mob.pos)));
    }

    @Test
    void swordsTakeDurabilityFromTheirTierAndDamageFromTheVanillaTier() {
        // Durability is 20 for all four, while damage splits 4 and 6 by pair, which is how the
        // test tells the two sources apart.
        for (class_6880<class_1792> sword : List.of(SCALCHOP, BLACK_SCALCHOP, SEAMITAR, CURVED_SEAMITAR)) {
            assertEquals(20, sword.comp_349().method_7841());
        }
        assertEquals(new class_9285(4, -2.4f), SCALCHOP.comp_349().attributes());
        assertEquals(new class_9285(4, -2.4f), BLACK_SCALCHOP.comp_349().attributes());
        assertEquals(new class_9285(6, -2.4f), SEAMITAR.comp_349().attributes());
        assertEquals(new class_9285(6, -2.4f), CURVED_SEAMITAR.comp_349().attributes());
    }
}
