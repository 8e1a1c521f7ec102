// Stand-in for Cobblemon's AspectProvider and its registry.
package com.cobblemon.mod.common.api.pokemon.aspect

import com.cobblemon.mod.common.api.pokemon.PokemonProperties
import com.cobblemon.mod.common.pokemon.Pokemon

interface AspectProvider {
    fun provide(pokemon: Pokemon): Set<String>

    fun provide(properties: PokemonProperties): Set<String>

    companion object {
        val providers = mutableListOf<AspectProvider>()

        fun register(provider: AspectProvider) {
            providers += provider
        }
    }
}
