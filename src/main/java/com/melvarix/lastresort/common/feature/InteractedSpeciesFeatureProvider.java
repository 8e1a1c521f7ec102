/*
 * Connects InteractedSpeciesFeature to Cobblemon's property, aspect and feature-provider hooks. It
 * builds the feature from NBT, JSON or a property string under the shared key, and it turns the
 * remaining regrowth seconds into threshold aspects. Both provide methods take the first
 * InteractedSpeciesFeature found plus the interaction matched in InteractionRegistry, and return
 * nothing when either is missing.
 */
package com.melvarix.lastresort.common.feature;

import com.cobblemon.mod.common.CobblemonMechanics;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider;
import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeatureProvider;
import com.cobblemon.mod.common.api.properties.CustomPokemonPropertyType;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.JsonObject;
import com.melvarix.lastresort.common.data.InteractionData;
import com.melvarix.lastresort.common.registry.InteractionRegistry;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InteractedSpeciesFeatureProvider implements CustomPokemonPropertyType<InteractedSpeciesFeature>, AspectProvider, SpeciesFeatureProvider<InteractedSpeciesFeature> {
    /**
     * The same key is used for both NBT and JSON storage.
     */
    public static final String KEY = "TailRegrowthSeconds";

    @NotNull
    @Override
    public Iterable<String> getKeys() {
        // "interacted" is the property name used in property strings such as "interacted=120".
        return Set.of(InteractedSpeciesFeature.NAME);
    }

    @Override
    public boolean getNeedsKey() {
        return true;
    }

    /**
     * Get this data-driven feature from a Pokemon.
     *
     * @param pokemon   Pokemon to get the feature from
     * @return          the feature, or null if the Pokemon doesn't have this feature or no interaction allows it
     */
    public InteractedSpeciesFeature getFromPokemon(Pokemon pokemon) {
        InteractionData data = InteractionRegistry.findInteraction(pokemon);

        InteractedSpeciesFeature feature = (InteractedSpeciesFeature) pokemon.getFeatures().stream()
                .filter(f -> f instanceof InteractedSpeciesFeature)
                .findFirst()
                .orElse(null);

        // A feature already on the Pokemon is still hidden when its matched interaction has
        // canInteract set to false.
        return feature != null && data != null && data.canInteract() ? feature : null;
    }

    @Override
    public InteractedSpeciesFeature invoke(@NotNull Pokemon pokemon) {
        InteractedSpeciesFeature feature = getFromPokemon(pokemon);
        // Falls back to a new zero-second feature that is returned without being added to the
        // Pokemon.
        return feature == null ? new InteractedSpeciesFeature() : feature;
    }

    @Override
    public @Nullable InteractedSpeciesFeature invoke(@NotNull class_2487 compoundTag) {
        // A missing key yields no feature; saveToNBT leaves the key out once the countdown reaches
        // zero.
        if (!compoundTag.method_10545(KEY)) {
            return null;
        }
        return new InteractedSpeciesFeature().loadFromNBT(compoundTag);
    }

    @Override
    public @Nullable InteractedSpeciesFeature invoke(@NotNull JsonObject jsonObject) {
        if (!jsonObject.has(KEY)) {
            return null;
        }
        return new InteractedSpeciesFeature().loadFromJSON(jsonObject);
    }

    @Override
    public @Nullable InteractedSpeciesFeature fromString(@Nullable String value) {
        // A bare "interacted" gives zero seconds, "interacted=120" gives 120, and a value that is
        // not a number gives null.
        if (value == null) {
            return new InteractedSpeciesFeature();
        }

        try {
            return new InteractedSpeciesFeature(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @NotNull
    @Override
    public Collection<String> examples() {
        // The example value is Cobblemon's configured regrowth time for Slowpoke tails.
        return List.of(String.valueOf(CobblemonMechanics.INSTANCE.getSlowpokeTails().getRegrowthSeconds()));
    }

    @NotNull
    @Override
    public Set<String> provide(@NotNull Pokemon pokemon) {
        InteractionData data = InteractionRegistry.findInteraction(pokemon);
        InteractedSpeciesFeature feature = (InteractedSpeciesFeature) pokemon.getFeatures().stream()
                .filter(f -> f instanceof InteractedSpeciesFeature)
                .findFirst()
                .orElse(null);

        if (feature != null && data != null) {
            // Threshold aspects depend only on the remaining seconds, not on whether the
            // interaction's forced aspects are still set.
            return data.getAspects(feature.regrowthSeconds());
        }

        return Set.of();
    }

    @NotNull
    @Override
    public Set<String> provide(@NotNull PokemonProperties properties) {
        InteractionData data = InteractionRegistry.findInteraction(properties);
        InteractedSpeciesFeature feature = (InteractedSpeciesFeature) properties.getCustomProperties().stream()
                .filter(f -> f instanceof InteractedSpeciesFeature)
                .findFirst()
                .orElse(null);

        if (feature != null && data != null) {
            return data.getAspects(feature.regrowthSeconds());
        }

        return Set.of();
    }
}
