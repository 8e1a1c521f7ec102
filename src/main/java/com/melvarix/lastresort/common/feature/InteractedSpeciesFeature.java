/*
 * Tracks the per-Pokemon regrowth countdown for a data-driven interaction and runs the interaction
 * itself. When a player uses a matching item, onInteract rolls the loot table, starts the
 * countdown, applies the interaction's forced aspects and drops the items. onSecondPassed then
 * decrements the countdown once per second and strips those forced aspects when it reaches zero.
 * The InteractionData is looked up through InteractionRegistry on first use and kept in a field
 * shared by both paths.
 */
package com.melvarix.lastresort.common.feature;

import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeature;
import com.cobblemon.mod.common.api.pokemon.feature.TickingSpeciesFeature;
import com.cobblemon.mod.common.api.properties.CustomPokemonProperty;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.util.EntityExtensionsKt;
import com.google.gson.JsonObject;
import com.melvarix.lastresort.common.data.InteractionData;
import com.melvarix.lastresort.common.registry.InteractionRegistry;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_176;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_52;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InteractedSpeciesFeature implements SpeciesFeature, CustomPokemonProperty, TickingSpeciesFeature {
    public static final String NAME = "interacted";

    /**
     * Remaining seconds until regrowth; zero or less means the Pokemon has regrown.
     */
    private int regrowthSeconds;
    /**
     * Set on the first non-null registry lookup and never cleared; a null lookup is retried on
     * every call.
     */
    private InteractionData cache;

    public InteractedSpeciesFeature() {
        this(0);
    }

    public InteractedSpeciesFeature(int regrowthSeconds) {
        this.regrowthSeconds = regrowthSeconds;
    }

    @NotNull
    @Override
    public String getName() {
        return NAME;
    }

    public int regrowthSeconds() {
        return regrowthSeconds;
    }

    private InteractionData getCache(Pokemon pokemon) {
        if (cache == null) {
            cache = InteractionRegistry.findInteraction(pokemon);
        }
        return cache;
    }

    @NotNull
    @Override
    public class_2487 saveToNBT(@NotNull class_2487 compoundTag) {
        // A finished countdown is not written, so the provider's NBT invoke sees no key and
        // returns null.
        if (regrowthSeconds > 0) {
            compoundTag.method_10569(InteractedSpeciesFeatureProvider.KEY, regrowthSeconds);
        }
        return compoundTag;
    }

    @NotNull
    @Override
    public InteractedSpeciesFeature loadFromNBT(@NotNull class_2487 compoundTag) {
        this.regrowthSeconds = compoundTag.method_10550(InteractedSpeciesFeatureProvider.KEY);
        return this;
    }

    @NotNull
    @Override
    public JsonObject saveToJSON(@NotNull JsonObject jsonObject) {
        if (regrowthSeconds > 0) {
            jsonObject.addProperty(InteractedSpeciesFeatureProvider.KEY, regrowthSeconds);
        }
        return jsonObject;
    }

    @NotNull
    @Override
    public InteractedSpeciesFeature loadFromJSON(@NotNull JsonObject jsonObject) {
        this.regrowthSeconds = jsonObject.get(InteractedSpeciesFeatureProvider.KEY).getAsInt();
        return this;
    }

    @NotNull
    @Override
    public String asString() {
        // For example, 120 seconds remaining gives "interacted=120".
        return getName() + "=" + regrowthSeconds;
    }

    @Override
    public void apply(@NotNull Pokemon pokemon) {
        // Removing every feature with this name first keeps at most one such feature on the
        // Pokemon.
        pokemon.getFeatures().removeIf(feature -> feature.getName().equals(getName()));
        pokemon.getFeatures().add(this);
        pokemon.updateAspects();
    }

    @Override
    public boolean matches(@NotNull Pokemon pokemon) {
        SpeciesFeature feature = pokemon.getFeature(getName());
        if (feature instanceof InteractedSpeciesFeature regrowthFeature) {
            // Matching compares only the remaining seconds.
            return regrowthFeature.regrowthSeconds() == this.regrowthSeconds();
        } else {
            return false;
        }
    }

    @Override
    public void onSecondPassed(@NotNull class_3218 serverLevel, @NotNull Pokemon pokemon, @Nullable PokemonEntity pokemonEntity) {
        InteractionData data = getCache(pokemon);
        if (data == null) {
            return;
        }

        // The forced aspects are removed only while the Pokemon still shows all of them, so once
        // they are gone later ticks change nothing.
        if (regrowthSeconds <= 0) { // recovered tail
            if (pokemon.getAspects().containsAll(data.aspects())) {
                Set<String> aspects = new HashSet<>(pokemon.getForcedAspects());
                data.aspects().forEach(aspects::remove);
                pokemon.setForcedAspects(aspects);
                pokemon.updateAspects();
                pokemon.markFeatureDirty(this);
            }
            return;
        }

        if (data.onlyRegrowWhenSentOut() && pokemonEntity == null) {
            return;
        }

        // While the Pokemon has an entity, only calls that pass that entity reach the decrement.
        if (pokemonEntity == null && pokemon.getEntity() != null) {
            return;
        }

        regrowthSeconds--;
        // Refreshing aspects lets threshold aspects appear as the count falls. With thresholds
        // {300: "a"}, "a" applies from 299 seconds remaining downward.
        pokemon.updateAspects();
        pokemon.markFeatureDirty(this);
    }

    /**
     * Called when an interaction is attempted on a Pokemon.
     *
     * @param player    the player we're attempting to interact
     * @param pokemon   the Pokemon we're attempting to be interacted with
     * @param itemStack the item the player is trying to interact with
     * @return          if interaction succeeded and we should take action
     */
    public boolean onInteract(class_1657 player, PokemonEntity pokemon, class_1799 itemStack) {
        if (pokemon.method_37908() instanceof class_3218 level) {
            InteractionData data = getCache(pokemon.getPokemon());
            if (data == null) {
                return false;
            }

            // Applies when method_6139() returns null, unless the interaction allows wild use.
            if (pokemon.method_6139() == null && !data.canInteractWild()) {
                return false;
            }

            if (!data.interactionItem().method_8093(itemStack)) {
                return false;
            }

            class_52 lootTable = data.getLootTable(level);
            List<class_1799> items = lootTable.method_51878(new class_8567.class_8568(level)
                    .method_51875(class_176.method_35554().method_782()));
            // Each rolled stack is passed to method_5775, and only the non-null results are kept.
            List<class_1542> itemEntities = items.stream().map(pokemon::method_5775).filter(Objects::nonNull).toList();

            // With no dropped items there is no countdown, sound, item use or aspect change.
            if (itemEntities.isEmpty()) {
                return false;
            }

            // Restarts the countdown at its full configured length on each successful interaction.
            regrowthSeconds = data.regrowthSeconds();

            if (data.getSound() != null) {
                pokemon.method_37908().method_8396(null, pokemon.method_24515(), data.getSound(), class_3419.field_15248, 1.0f, 1.0f);
            }

            // Damageable items take one point of damage and are never consumed, even when
            // consumeItem is false.
            if (itemStack.method_7963()) {
                itemStack.method_7970(1, player, class_1304.field_6173);
            } else if (data.consumeItem()) {
                itemStack.method_57008(1, player);
            }

            // Copies the forced aspects into a new set and adds to it, so forced aspects from
            // other sources are kept.
            Set<String> aspects = new HashSet<>(pokemon.getPokemon().getForcedAspects());
            aspects.addAll(data.aspects());
            pokemon.getPokemon().setForcedAspects(aspects);
            pokemon.getPokemon().updateAspects();
            pokemon.getPokemon().markFeatureDirty(this);

            itemEntities.forEach(itemEntity -> EntityExtensionsKt.jitterDropItem(pokemon, itemEntity));

            return true;
        }
        return false;
    }
}
