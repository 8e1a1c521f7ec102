/*
 * Drives the interaction mechanics on the shared host: decoding mechanics from the test pack and
 * from inline JSON, right-clicks on sent-out Pokemon, the per-second regrowth countdown held in
 * the interacted feature, that feature as a property and in saves, and the blacklist requirement.
 * The helpers spawn an entity, put the stack in the main hand before clicking, and read drops from
 * the level's entity list, which HostTest empties before each test.
 */
package com.melvarix.lastresort;

import static com.melvarix.lastresort.common.item.LastResortItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.CobblemonMechanics;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvarix.lastresort.common.data.InteractionData;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeature;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeatureProvider;
import com.melvarix.lastresort.common.registry.InteractionRegistry;
import com.melvarix.lastresort.common.requirement.PropertiesBlacklistRequirement;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class InteractionTest extends HostTest {
    private static Species species(String name) {
        return PokemonSpecies.INSTANCE.getByIdentifier(class_2960.method_60655("cobblemon", name));
    }

    /**
     * The owner is passed to method_6174 as given; the tests use the player's id, another id or
     * null.
     */
    private PokemonEntity sentOut(String species, UUID owner) {
        PokemonEntity entity = new PokemonEntity(level, new Pokemon(species(species)));
        entity.method_6174(owner);
        level.method_8649(entity);
        return entity;
    }

    /** A right-click as the game does it, through the woven mobInteract. */
    private class_1269 click(PokemonEntity entity, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        return entity.method_5688(player, class_1268.field_5808);
    }

    /**
     * Counting these is how the tests see loot.
     */
    private List<class_1792> drops() {
        return level.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().method_7909()).toList();
    }

    private static InteractedSpeciesFeature feature(Pokemon pokemon) {
        return pokemon.getFeature(InteractedSpeciesFeature.NAME);
    }

    /**
     * Gson's JsonParser parses leniently, which accepts the unquoted keys and single quotes used
     * here; any decode error becomes an empty Optional because result() drops it.
     */
    private static Optional<InteractionData> decode(String json) {
        return InteractionData.codec().decode(JsonOps.INSTANCE, JsonParser.parseString(json)).result().map(Pair::getFirst);
    }

    @Test
    void reloadDecodesEachMechanicAndSkipsBadFiles() throws Exception {
        // A server started with no pack path leaves slowpoke without a mechanic until the shared
        // server starts again.
        new MinecraftServer().start();
        assertNull(InteractionRegistry.findInteraction(new Pokemon(new Species("slowpoke", "cobblemon"))));

        // The finally puts stderr back even if start throws, so later tests don't write into this
        // buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            server().start();
        } finally {
            System.setErr(err);
        }
        // A bad file in the test pack is expected to be logged with this text while the other
        // mechanics still load.
        assertTrue(log.toString().contains("Error initiating feature"));

        InteractionData data = InteractionRegistry.findInteraction(new Pokemon(species("slowpoke")));
        assertEquals(3, data.regrowthSeconds());
        assertEquals("lastresort:slowpoke_tail", data.lootTableId());
        assertEquals(List.of("tailless"), data.aspects());
        assertEquals(Map.of(2, "regrowing"), data.aspectThresholds());
        assertEquals("minecraft:entity.sheep.shear", data.soundEvent());
        assertTrue(data.interactionItem().method_8093(new class_1799(GENTLE_SALT_CUBE)));
        assertTrue(data.canInteract() && !data.canInteractWild() && !data.onlyRegrowWhenSentOut() && data.consumeItem());
        // no_item.json has no requirements and would match any species had it not been rejected.
        assertNull(InteractionRegistry.findInteraction(new Pokemon(species("magikarp"))));
    }

    @Test
    void missingOrUnreadableFieldsTakeTheirDefaults() {
        // canInteract and regrowthSeconds have the wrong types here and fall back to their
        // defaults rather than failing the decode; the string threshold keys are read as numbers.
        InteractionData data = decode("{requirements: [], interactionItem: {item: 'lastresort:scalchop'}, lootTable: 'a:b',"
                + " canInteract: 'yes', regrowthSeconds: 'soon', aspectThresholds: {'60': 'a', '30': 'b'}}").orElseThrow();
        assertTrue(data.canInteract() && !data.canInteractWild() && !data.onlyRegrowWhenSentOut() && data.consumeItem());
        assertEquals(0, data.regrowthSeconds());
        assertEquals(List.of(), data.aspects());
        assertNull(data.getSound());
        // An aspect applies while the seconds left are below its threshold: 45 is below 60 only,
        // 10 is below both, 60 is below neither.
        assertEquals(Set.of("a"), data.getAspects(45));
        assertEquals(Set.of("a", "b"), data.getAspects(10));
        assertEquals(Set.of(), data.getAspects(60));

        // Each fails as a whole: no interactionItem, an unregistered item id, an unregistered
        // requirement variant.
        assertTrue(decode("{requirements: [], lootTable: 'a:b'}").isEmpty());
        assertTrue(decode("{requirements: [], interactionItem: {item: 'lastresort:nothing'}, lootTable: 'a:b'}").isEmpty());
        assertTrue(decode("{requirements: [{variant: 'unknown'}], interactionItem: {item: 'lastresort:scalchop'}, lootTable: 'a:b'}").isEmpty());
    }

    @Test
    void rightClickTakesTheLootThenThePokemonRegrows() {
        PokemonEntity slowpoke = sentOut("slowpoke", player.method_5667());
        Pokemon pokemon = slowpoke.getPokemon();
        class_1799 salt = new class_1799(GENTLE_SALT_CUBE.comp_349(), 2);

        // A taken click drops the loot once, plays the shear sound, uses one of the two salts,
        // forces tailless and starts the countdown at slowpoke's 3 seconds.
        assertEquals(class_1269.field_21466, click(slowpoke, salt));
        assertEquals(List.of(ROASTED_TAIL.comp_349()), drops());
        assertEquals(List.of(class_3414.method_47908(class_2960.method_60654("entity.sheep.shear"))), level.playedSounds);
        assertEquals(1, salt.method_7947());
        assertEquals(Set.of("tailless"), pokemon.getForcedAspects());
        assertEquals(3, feature(pokemon).regrowthSeconds());
        // Still regrowing: the default interaction.
        assertEquals(class_1269.field_5811, click(slowpoke, salt));
        assertEquals(1, salt.method_7947());

        // Each call ticks once: after one second regrowing is absent, after two it is present (1
        // left, below the threshold 2), and after four the count is 0, tailless is cleared and the
        // click succeeds again.
        pokemon.onSecondPassed(level);
        assertFalse(pokemon.getAspects().contains("regrowing"));
        pokemon.onSecondPassed(level);
        assertEquals(Set.of("tailless", "regrowing"), pokemon.getAspects());
        pokemon.onSecondPassed(level);
        pokemon.onSecondPassed(level);
        assertEquals(0, feature(pokemon).regrowthSeconds());
        assertEquals(Set.of(), pokemon.getForcedAspects());
        assertEquals(class_1269.field_21466, click(slowpoke, salt));
    }

    @Test
    void damageableItemsWearAndRegrowthCanWaitUntilSentOut() {
        // The unowned wooloo still takes the click, where an unowned slowpoke below does not.
        PokemonEntity wooloo = sentOut("wooloo", null);
        Pokemon pokemon = wooloo.getPokemon();
        class_1799 sword = new class_1799(SCALCHOP);

        // The sword is kept but worn by one point, and this mechanic drops two items.
        assertEquals(class_1269.field_21466, click(wooloo, sword));
        assertEquals(1, sword.method_7919());
        assertEquals(2, drops().size());
        assertTrue(pokemon.getAspects().contains("sheared"));

        // Without an entity, onSecondPassed hands the feature null, and the count still reads 2
        // after a second; once the entity is back, three seconds clear sheared.
        pokemon.setEntity(null);
        pokemon.onSecondPassed(level);
        assertEquals(2, feature(pokemon).regrowthSeconds());
        pokemon.setEntity(wooloo);
        for (int second = 0; second < 3; second++) pokemon.onSecondPassed(level);
        assertFalse(pokemon.getAspects().contains("sheared"));
    }

    @Test
    void otherClicksFallThroughToTheDefaultInteraction() {
        class_1799 salt = new class_1799(GENTLE_SALT_CUBE);
        // Wrong owner, no owner, wrong item, a species with no mechanic, pikachu and a battle
        // clone all fall through; the salt staying at 1 and no drops show nothing was taken.
        assertEquals(class_1269.field_5811, click(sentOut("slowpoke", UUID.randomUUID()), salt));
        assertEquals(class_1269.field_5811, click(sentOut("slowpoke", null), salt));
        assertEquals(class_1269.field_5811, click(sentOut("slowpoke", player.method_5667()), new class_1799(SCALCHOP)));
        assertEquals(class_1269.field_5811, click(sentOut("magikarp", player.method_5667()), salt));
        assertEquals(class_1269.field_5811, click(sentOut("pikachu", player.method_5667()), salt));
        PokemonEntity clone = sentOut("slowpoke", player.method_5667());
        clone.setBattleClone(true);
        assertEquals(class_1269.field_5811, click(clone, salt));
        assertEquals(1, salt.method_7947());
        assertEquals(List.of(), drops());
    }

    @Test
    void countdownIsSavedLoadedAndReadAsAProperty() {
        Pokemon pokemon = new Pokemon(species("slowpoke"));
        // The key routes interacted=5 to the feature's property type, so apply sets the countdown
        // to 5 and matching compares that number, which 4 fails.
        PokemonProperties properties = PokemonProperties.parse("slowpoke interacted=5");
        properties.apply(pokemon);
        assertEquals(5, feature(pokemon).regrowthSeconds());
        assertEquals("interacted=5", feature(pokemon).asString());
        assertTrue(properties.matches(pokemon));
        assertFalse(PokemonProperties.parse("slowpoke interacted=4").matches(pokemon));

        // Both save formats give back the same 5 seconds in a new Pokemon.
        assertEquals(5, feature(new Pokemon(species("slowpoke")).loadFromNBT(pokemon.saveToNBT(new class_2487()))).regrowthSeconds());
        assertEquals(5, feature(new Pokemon(species("slowpoke")).loadFromJSON(pokemon.saveToJSON(new JsonObject()))).regrowthSeconds());

        InteractedSpeciesFeatureProvider provider = new InteractedSpeciesFeatureProvider();
        // examples gives the slowpoke tail regrowth setting as its one value; non-numeric text
        // gives null.
        assertEquals(List.of(String.valueOf(CobblemonMechanics.INSTANCE.getSlowpokeTails().getRegrowthSeconds())), provider.examples());
        assertNull(provider.fromString("soon"));
    }

    @Test
    void propertiesGetTheThresholdAspectsOfTheirMechanic() {
        InteractedSpeciesFeatureProvider provider = new InteractedSpeciesFeatureProvider();
        // Aspects follow the species' mechanic: 1 left is below slowpoke's threshold of 2, 2 is
        // not, and magikarp has no mechanic.
        assertEquals(Set.of("regrowing"), provider.provide(PokemonProperties.parse("slowpoke interacted=1")));
        assertEquals(Set.of(), provider.provide(PokemonProperties.parse("slowpoke interacted=2")));
        assertEquals(Set.of(), provider.provide(PokemonProperties.parse("magikarp interacted=1")));
    }

    @Test
    void blacklistPassesOnlyTheTargetSpeciesWithoutItsAspects() {
        // Only a wooloo without sheared passes; forcing sheared and refreshing aspects makes it
        // fail.
        PropertiesBlacklistRequirement blacklist = new PropertiesBlacklistRequirement();
        blacklist.getTarget().setSpecies("wooloo");
        blacklist.getTarget().setAspects(Set.of("sheared"));
        Pokemon wooloo = new Pokemon(species("wooloo"));
        Pokemon slowpoke = new Pokemon(species("slowpoke"));
        assertTrue(blacklist.check(wooloo));
        assertFalse(blacklist.check(slowpoke));
        wooloo.setForcedAspects(Set.of("sheared"));
        wooloo.updateAspects();
        assertFalse(blacklist.check(wooloo));

        // missingno lets slowpoke pass and Not Valid fails it, while random gives both results
        // across 200 checks.
        blacklist.getTarget().setSpecies("missingno");
        assertTrue(blacklist.check(slowpoke));
        blacklist.getTarget().setSpecies("Not Valid");
        assertFalse(blacklist.check(slowpoke));
        blacklist.getTarget().setSpecies("random");
        Set<Boolean> outcomes = new HashSet<>();
        for (int draw = 0; draw < 200; draw++) outcomes.add(blacklist.check(slowpoke));
        assertEquals(Set.of(true, false), outcomes);
    }
}
