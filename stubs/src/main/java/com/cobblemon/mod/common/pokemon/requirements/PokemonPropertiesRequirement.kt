// Stand-in for Cobblemon's PokemonPropertiesRequirement (variant "properties").
package com.cobblemon.mod.common.pokemon.requirements

import com.cobblemon.mod.common.api.pokemon.PokemonProperties
import com.cobblemon.mod.common.api.pokemon.requirement.Requirement
import com.cobblemon.mod.common.pokemon.Pokemon

class PokemonPropertiesRequirement : Requirement {
    val target = PokemonProperties()

    override fun check(pokemon: Pokemon) = target.matches(pokemon)
}
