/*
 * Checks a Pokémon against target properties: a set and resolvable species must match, and the
 * Pokémon must share none of the target's aspects.
 */
package com.melvarix.lastresort.common.requirement

import com.cobblemon.mod.common.api.pokemon.PokemonProperties
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.api.pokemon.requirement.Requirement
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.pokemon.Species
import com.cobblemon.mod.common.util.asIdentifierDefaultingNamespace

import kotlin.random.Random

import net.minecraft.class_151

class PropertiesBlacklistRequirement: Requirement {
    companion object {
        const val ADAPTER_VARIANT = "properties_blacklist"
    }

    val target = PokemonProperties()

    override fun check(pokemon: Pokemon): Boolean {
        target.species?.let {
            try {
                // The value "random" draws a new species on every check, so a Pokémon passes this
                // step only when it equals that draw.
                val species: Species = if(it == "random") {
                    PokemonSpecies.species.random(Random)
                } else {
                    // Unknown species skips the species check
                    PokemonSpecies.getByIdentifier(it.asIdentifierDefaultingNamespace()) ?: return@let
                }
                if (pokemon.species != species) {
                    return false
                }
            } catch (e: class_151) {
                return false
            }
        }
        // With no target aspects this is true; any one shared aspect makes it false.
        return !target.aspects.any { pokemon.aspects.contains(it) }
    }
}
