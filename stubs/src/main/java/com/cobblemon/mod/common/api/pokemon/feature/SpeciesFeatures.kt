// Stand-in for Cobblemon's species features: the feature types, their providers and the registry.
package com.cobblemon.mod.common.api.pokemon.feature

import com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider
import com.cobblemon.mod.common.api.properties.CustomPokemonProperty
import com.cobblemon.mod.common.api.properties.CustomPokemonPropertyType
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import com.google.gson.JsonObject
import net.minecraft.class_2487
import net.minecraft.class_3218

interface SpeciesFeature {
    val name: String

    fun saveToNBT(pokemonNBT: class_2487): class_2487

    fun loadFromNBT(pokemonNBT: class_2487): SpeciesFeature

    fun saveToJSON(pokemonJSON: JsonObject): JsonObject

    fun loadFromJSON(pokemonJSON: JsonObject): SpeciesFeature
}

interface TickingSpeciesFeature {
    fun onSecondPassed(world: class_3218, pokemon: Pokemon, entity: PokemonEntity?)
}

interface SpeciesFeatureProvider<T : SpeciesFeature> {
    operator fun invoke(pokemon: Pokemon): T?

    operator fun invoke(nbt: class_2487): T?

    operator fun invoke(json: JsonObject): T?
}

object SpeciesFeatures {
    val providers = mutableMapOf<String, SpeciesFeatureProvider<*>>()

    /** Keeps the provider under its name, and registers it as a property type or aspect provider when it is one. */
    @JvmStatic
    fun register(name: String, provider: SpeciesFeatureProvider<*>) {
        providers[name] = provider
        if (provider is CustomPokemonPropertyType<*>) CustomPokemonProperty.register(provider)
        if (provider is AspectProvider) AspectProvider.register(provider)
    }
}
