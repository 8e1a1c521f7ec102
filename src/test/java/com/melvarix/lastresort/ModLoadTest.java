/*
 * Boots the shared host and checks what the entrypoint left behind: 49 items under lastresort, the
 * creative tab with its translation key, icon and order, the key's entry in the English lang file,
 * the mechanics loaded by the reload listener, the interacted feature provider, and the fabric
 * platform target.
 */
package com.melvarix.lastresort;

import static com.melvarix.lastresort.common.item.LastResortItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeatures;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.melvarix.lastresort.common.PlatformMethods;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeatureProvider;
import com.melvarix.lastresort.common.registry.InteractionRegistry;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModLoadTest extends HostTest {
    @Test
    void loadsThroughItsEntrypoint() throws Exception {
        // server() starts the host only once, so this reuses it if another test started it first.
        server();

        assertEquals(49, class_7923.field_41178.method_10235().stream().filter(id -> id.method_12836().equals("lastresort")).count());
        // The lookup by id must give the very instance held in the static field.
        assertSame(SCALCHOP.comp_349(), class_7923.field_41178.method_10223(class_2960.method_60655("lastresort", "scalchop")));

        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("lastresort", "lastresort_tab"));
        assertEquals("itemgroup.lastresort.lastresort_tab", tab.method_7737().key());
        assertSame(ROASTED_TAIL.comp_349(), tab.method_7747().method_7909());
        List<class_1792> entries = tab.displayItems().stream().map(class_1799::method_7909).toList();
        assertEquals(49, entries.stream().distinct().count());
        assertEquals(List.of(RICH_CREAM.comp_349(), JOY_EGG.comp_349(), BLISS_EGG.comp_349()), entries.subList(0, 3));
        assertSame(CURVED_SEAMITAR.comp_349(), entries.getLast());
        // getResourceAsStream gives null if the lang file is missing, which fails here with a
        // NullPointerException; the try closes the stream.
        try (InputStream lang = getClass().getResourceAsStream("/assets/lastresort/lang/en_us.json")) {
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"itemgroup.lastresort.lastresort_tab\""));
        }

        // The reload listener filled the mechanics, and SERVER_STARTING registered the feature.
        assertNotNull(InteractionRegistry.findInteraction(new Pokemon(new Species("slowpoke", "cobblemon"))));
        assertInstanceOf(InteractedSpeciesFeatureProvider.class, SpeciesFeatures.INSTANCE.getProviders().get("interacted"));
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
