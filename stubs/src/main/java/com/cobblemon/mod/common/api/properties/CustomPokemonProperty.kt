// Stand-in for Cobblemon's custom Pokemon properties and their registry.
package com.cobblemon.mod.common.api.properties

import com.cobblemon.mod.common.pokemon.Pokemon

interface CustomPokemonProperty {
    fun asString(): String

    fun apply(pokemon: Pokemon)

    fun matches(pokemon: Pokemon): Boolean

    companion object {
        val properties = mutableListOf<CustomPokemonPropertyType<*>>()

        fun register(type: CustomPokemonPropertyType<*>) {
            properties += type
        }
    }
}

interface CustomPokemonPropertyType<T : CustomPokemonProperty> {
    val keys: Iterable<String>
    val needsKey: Boolean

    fun fromString(value: String?): T?

    fun examples(): Collection<String>
}
