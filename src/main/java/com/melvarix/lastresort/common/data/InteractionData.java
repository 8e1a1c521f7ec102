package com.melvarix.lastresort.common.data;

import com.cobblemon.mod.common.api.molang.ExpressionLike;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.pokemon.requirement.Requirement;
import com.cobblemon.mod.common.pokemon.adapters.CobblemonRequirementAdapter;
import com.cobblemon.mod.common.pokemon.evolution.adapters.LegacyItemConditionWrapperAdapter;
import com.cobblemon.mod.common.util.adapters.ExpressionLikeAdapter;
import com.cobblemon.mod.common.util.adapters.IdentifierAdapter;
import com.cobblemon.mod.common.util.adapters.IntRangeAdapter;
import com.cobblemon.mod.common.util.adapters.PokemonPropertiesAdapterKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.ranges.IntRange;

import net.minecraft.class_1856;
import net.minecraft.class_2073;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3530;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Represents metadata for a data-driven interaction provided by this mod.
 *
 * @param requirements           a list of {@link Requirement}s a Pokemon must meet for this interaction to apply
 * @param canInteract            whether a Pokemon which meets the requirements can be interacted with
 * @param canInteractWild        whether a Pokemon which meets the requirements can be interacted with while unowned (in the wild)
 * @param onlyRegrowWhenSentOut  when true, a Pokemon only regrows while it is sent out in the world
 * @param regrowthSeconds        the number of seconds the Pokemon needs to regrow after an interaction
 * @param interactionItem        the item the player must use in order to interact with the Pokemon
 * @param consumeItem            whether to consume the item used in interacting (damageable items are damaged instead)
 * @param lootTableId            the loot table ID for the table to drop as items in the world
 * @param aspects                a list of aspects forced onto the Pokemon after an interaction until it has regrown
 * @param aspectThresholds       a map of regrowth seconds to aspects, each applied while the remaining regrowth seconds are below its key
 * @param soundEvent             the sound event played when the Pokemon is interacted with, or empty for none
 */
public class InteractionData {
    private final List<Requirement> requirements;
    private final boolean canInteract;
    private final boolean canInteractWild;
    private final boolean onlyRegrowWhenSentOut;
    /**
     * Copied into the feature's countdown on each successful interaction. The default 0 means the
     * Pokemon counts as regrown at its next tick.
     */
    private final int regrowthSeconds;
    private final class_1856 interactionItem;
    private final boolean consumeItem;
    private final String lootTableId;
    private final List<String> aspects;
    private final Map<Integer, String> aspectThresholds;
    private final String soundEvent;

    /**
     * Resolved on the first getLootTable call and then kept for the life of this object. Later
     * calls ignore the level they are given.
     */
    private class_52 lootTable;

    public InteractionData(List<Requirement> requirements, boolean canInteract, boolean canInteractWild, boolean onlyRegrowWhenSentOut, int regrowthSeconds,
                           class_1856 interactionItem, boolean consumeItem, String lootTableId, List<String> aspects, Map<Integer, String> aspectThresholds,
                           String soundEvent) {
        this.requirements = requirements;
        this.canInteract = canInteract;
        this.canInteractWild = canInteractWild;
        this.onlyRegrowWhenSentOut = onlyRegrowWhenSentOut;
        this.regrowthSeconds = regrowthSeconds;
        this.interactionItem = interactionItem;
        this.consumeItem = consumeItem;
        this.lootTableId = lootTableId;
        this.aspects = aspects;
        this.aspectThresholds = aspectThresholds;
        this.soundEvent = soundEvent;
    }

    public List<Requirement> requirements() {
        return requirements;
    }

    public boolean canInteract() {
        return canInteract;
    }

    public boolean canInteractWild() {
        return canInteractWild;
    }

    public boolean onlyRegrowWhenSentOut() {
        return onlyRegrowWhenSentOut;
    }

    public int regrowthSeconds() {
        return regrowthSeconds;
    }

    public class_1856 interactionItem() {
        return interactionItem;
    }

    public boolean consumeItem() {
        return consumeItem;
    }

    public String lootTableId() {
        return lootTableId;
    }

    public List<String> aspects() {
        return aspects;
    }

    public Map<Integer, String> aspectThresholds() {
        return aspectThresholds;
    }

    public String soundEvent() {
        return soundEvent;
    }

    /**
     * Returns the aspect of every threshold whose key is strictly greater than the remaining
     * seconds. With {60:"a", 30:"b"}, 45 seconds left gives {"a"}, 10 gives {"a","b"}, and 60 or
     * more gives nothing. Duplicate aspect names collapse into one entry because the result is a
     * set.
     */
    public Set<String> getAspects(int regrowthSeconds) {
        return aspectThresholds.entrySet().stream().filter(entry -> regrowthSeconds < entry.getKey()).map(Map.Entry::getValue).collect(Collectors.toSet());
    }

    public class_3414 getSound() {
        // An empty soundEvent means no sound, so callers must check for null. A non-empty value
        // builds a new sound event on every call.
        return soundEvent.isEmpty() ? null : class_3414.method_47908(class_2960.method_60654(soundEvent));
    }

    public class_52 getLootTable(class_3218 level) {
        if (lootTable == null) {
            lootTable = level.method_8503().method_58576().method_58295(class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(lootTableId)));
        }
        return lootTable;
    }

    /// GSON codecs

    private static final Gson REQUIREMENT_GSON = new GsonBuilder()
            .registerTypeAdapter(Requirement.class, CobblemonRequirementAdapter.INSTANCE)
            .registerTypeAdapter(class_2960.class, IdentifierAdapter.INSTANCE)
            .registerTypeAdapter(class_2073.class, LegacyItemConditionWrapperAdapter.INSTANCE)
            .registerTypeAdapter(PokemonProperties.class, PokemonPropertiesAdapterKt.getPokemonPropertiesShortAdapter())
            .registerTypeAdapter(ExpressionLike.class, ExpressionLikeAdapter.INSTANCE)
            .registerTypeAdapter(IntRange.class, IntRangeAdapter.INSTANCE)
            .registerTypeAdapterFactory(new class_3530())
            .create();

    /**
     * Bridges Cobblemon's Gson requirement adapters into a Codec. Decoding converts the input to a
     * JsonElement so Gson can read it whatever format it came from. Any exception Gson throws
     * becomes a DataResult error carrying the exception's message instead of escaping. Encoding
     * goes back through the same Gson instance.
     */
    private static Codec<Requirement> requirementCodec() {
        return Codec.PASSTHROUGH.comapFlatMap(dynamic -> {
            JsonElement json = dynamic.convert(JsonOps.INSTANCE).getValue();

            try {
                return DataResult.success(REQUIREMENT_GSON.fromJson(json, Requirement.class));
            } catch (Exception e) {
                return DataResult.error(e::getMessage);
            }
        }, requirement -> {
            JsonElement json = REQUIREMENT_GSON.toJsonTree(requirement, Requirement.class);
            return new Dynamic<>(JsonOps.INSTANCE, json);
        });
    }

    /**
     * Only "requirements", "interactionItem" and "lootTable" have no default. Note that the
     * "lootTable" key fills lootTableId. The other fields fall back to their defaults when missing
     * or unreadable: canInteract true, canInteractWild false, onlyRegrowWhenSentOut false,
     * regrowthSeconds 0, consumeItem true, no aspects, no thresholds and an empty soundEvent.
     * aspectThresholds keys are strings in the data because map keys must be strings. They must be
     * decimal integers, so "30" becomes 30, and they are written back with String.valueOf.
     */
    public static Codec<InteractionData> codec() {
        return RecordCodecBuilder.create(inst -> inst.group(
                requirementCodec().listOf().fieldOf("requirements").forGetter(InteractionData::requirements),
                Codec.BOOL.fieldOf("canInteract").orElse(true).forGetter(InteractionData::canInteract),
                Codec.BOOL.fieldOf("canInteractWild").orElse(false).forGetter(InteractionData::canInteractWild),
                Codec.BOOL.fieldOf("onlyRegrowWhenSentOut").orElse(false).forGetter(InteractionData::onlyRegrowWhenSentOut),
                Codec.INT.fieldOf("regrowthSeconds").orElse(0).forGetter(InteractionData::regrowthSeconds),
                class_1856.field_46095.fieldOf("interactionItem").forGetter(InteractionData::interactionItem),
                Codec.BOOL.fieldOf("consumeItem").orElse(true).forGetter(InteractionData::consumeItem),
                Codec.STRING.fieldOf("lootTable").forGetter(InteractionData::lootTableId),
                Codec.STRING.listOf().fieldOf("aspects").orElse(List.of()).forGetter(InteractionData::aspects),
                Codec.unboundedMap(Codec.STRING, Codec.STRING).fieldOf("aspectThresholds")
                        .xmap(map -> map.entrySet().stream().collect(Collectors.toMap(e -> Integer.parseInt(e.getKey()), Map.Entry::getValue)),
                                map -> map.entrySet().stream().collect(Collectors.toMap(e -> String.valueOf(e.getKey()), Map.Entry::getValue)))
                        .orElse(Map.of()).forGetter(InteractionData::aspectThresholds),
                Codec.STRING.fieldOf("soundEvent").orElse("").forGetter(InteractionData::soundEvent)
        ).apply(inst, InteractionData::new));
    }
}
