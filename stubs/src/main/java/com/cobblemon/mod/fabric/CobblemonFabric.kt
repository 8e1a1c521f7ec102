// Stand-in for Cobblemon's Fabric entrypoint: registers the species reload listener.
package com.cobblemon.mod.fabric

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.resource.ResourceManagerHelper
import net.minecraft.class_3264

class CobblemonFabric : ModInitializer {
    override fun onInitialize() = ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(PokemonSpecies)
}
