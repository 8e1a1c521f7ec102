// Stand-in for Cobblemon's PokemonEntity: a Pokemon sent out into a level.
package com.cobblemon.mod.common.entity.pokemon

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1299
import net.minecraft.class_1471
import net.minecraft.class_1657
import net.minecraft.class_1937

class PokemonEntity(level: class_1937, val pokemon: Pokemon) : class_1471(class_1299<PokemonEntity>(), level) {
    var isBattling = false
    var isBattleClone = false

    init {
        pokemon.entity = this
    }

    /**
     * Only calls super; Cobblemon's override adds its own interactions.
     */
    override fun method_5992(player: class_1657, hand: class_1268): class_1269 = super.method_5992(player, hand)
}
