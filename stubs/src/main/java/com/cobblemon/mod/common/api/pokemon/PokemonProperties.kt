// Stand-in for Cobblemon's PokemonProperties: a species, aspects and custom properties.
package com.cobblemon.mod.common.api.pokemon

import com.cobblemon.mod.common.api.properties.CustomPokemonProperty
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.util.asIdentifierDefaultingNamespace

/**
 * Only a species, aspects and custom properties are kept, parsed and matched, unlike Cobblemon's
 * PokemonProperties, which also has fields such as level, shiny and gender.
 */
class PokemonProperties {
    var species: String? = null
    var aspects: Set<String> = emptySet()
    val customProperties = mutableListOf<CustomPokemonProperty>()

    companion object {
        /** The first bare word is the species, further bare words are aspects, key=value goes to that key's property type. */
        @JvmStatic
        fun parse(text: String) = PokemonProperties().apply {
            text.split(" ").filter { it.isNotBlank() }.forEach { word ->
                val key = word.substringBefore("=")
                when {
                    "=" in word -> CustomPokemonProperty.properties.firstOrNull { key in it.keys }
                        ?.fromString(word.substringAfter("="))?.let { customProperties += it }
                    species == null -> species = word
                    else -> aspects = aspects + word
                }
            }
        }
    }

    fun apply(pokemon: Pokemon) {
        species?.let { PokemonSpecies.getByIdentifier(it.asIdentifierDefaultingNamespace()) }?.let { pokemon.species = it }
        pokemon.forcedAspects = pokemon.forcedAspects + aspects
        customProperties.forEach { it.apply(pokemon) }
        pokemon.updateAspects()
    }

    fun matches(pokemon: Pokemon) =
        species.let { it == null || pokemon.species.resourceIdentifier == it.asIdentifierDefaultingNamespace() } &&
            pokemon.aspects.containsAll(aspects) && customProperties.all { it.matches(pokemon) }
}
