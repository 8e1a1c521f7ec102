// Stand-in for Cobblemon's Pokemon and Species: features, aspects, saving and the second tick.
package com.cobblemon.mod.common.pokemon

import com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider
import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeature
import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeatureProvider
import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeatures
import com.cobblemon.mod.common.api.pokemon.feature.TickingSpeciesFeature
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.google.gson.JsonObject
import net.minecraft.class_2487
import net.minecraft.class_2960
import net.minecraft.class_3218

data class Species(val name: String, val namespace: String = "cobblemon") {
    val resourceIdentifier: class_2960 get() = class_2960.method_60655(namespace, name)
}

class Pokemon(var species: Species) {
    val features = mutableListOf<SpeciesFeature>()
    var forcedAspects: Set<String> = emptySet()
    var aspects: Set<String> = emptySet()
        private set
    var entity: PokemonEntity? = null

    init {
        loadFeatures { null }
    }

    /** Each registered feature, as loaded, else as the provider gives it for this Pokemon. */
    private fun loadFeatures(load: (SpeciesFeatureProvider<*>) -> SpeciesFeature?) = apply {
        features.clear()
        SpeciesFeatures.providers.values.forEach { provider -> (load(provider) ?: provider(this))?.let { features += it } }
        updateAspects()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : SpeciesFeature> getFeature(name: String) = features.firstOrNull { it.name == name } as T?

    /** The forced aspects plus what every aspect provider gives. */
    fun updateAspects() {
        aspects = forcedAspects + AspectProvider.providers.flatMap { it.provide(this) }
    }

    /** Would send the feature to clients; no client is kept. */
    fun markFeatureDirty(feature: SpeciesFeature) {}

    fun saveToNBT(nbt: class_2487) = nbt.also { features.forEach { feature -> feature.saveToNBT(it) } }

    fun loadFromNBT(nbt: class_2487) = loadFeatures { it(nbt) }

    fun saveToJSON(json: JsonObject) = json.also { features.forEach { feature -> feature.saveToJSON(it) } }

    fun loadFromJSON(json: JsonObject) = loadFeatures { it(json) }

    /** The host calls this each second: every ticking feature, with the entity while sent out. */
    fun onSecondPassed(level: class_3218) =
        features.filterIsInstance<TickingSpeciesFeature>().forEach { it.onSecondPassed(level, this, entity) }
}
