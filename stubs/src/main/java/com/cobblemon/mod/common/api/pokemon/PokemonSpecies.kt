// Stand-in for Cobblemon's PokemonSpecies: species read from data/<namespace>/species/<name>.json.
package com.cobblemon.mod.common.api.pokemon

import com.cobblemon.mod.common.pokemon.Species
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener
import net.minecraft.class_2960
import net.minecraft.class_3300

object PokemonSpecies : SimpleSynchronousResourceReloadListener {
    val species = mutableListOf<Species>()

    fun getByIdentifier(identifier: class_2960) = species.firstOrNull { it.resourceIdentifier == identifier }

    override fun getFabricId(): class_2960 = class_2960.method_60655("cobblemon", "data_resources")

    override fun method_14491(manager: class_3300) {
        species.clear()
        // Takes only each file's name; Cobblemon parses the file's contents into the species.
        manager.method_14488("species") { it.method_12832().endsWith(".json") }.keys.forEach {
            species += Species(it.method_12832().substringAfterLast('/').removeSuffix(".json"), it.method_12836())
        }
    }
}
