// Stand-in for Cobblemon's CobblemonRequirementAdapter: reads a requirement by its "variant".
package com.cobblemon.mod.common.pokemon.adapters

import com.cobblemon.mod.common.api.pokemon.requirement.Requirement
import com.cobblemon.mod.common.pokemon.requirements.PokemonPropertiesRequirement
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Starts with only the properties variant, unlike Cobblemon's adapter, which already knows its
 * built-in variants such as level.
 */
object CobblemonRequirementAdapter : JsonDeserializer<Requirement> {
    private val types = mutableMapOf<String, KClass<out Requirement>>("properties" to PokemonPropertiesRequirement::class)

    fun registerType(id: String, type: KClass<out Requirement>) {
        types[id] = type
    }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Requirement {
        val variant = json.asJsonObject.get("variant")?.asString
        val requirement = types[variant] ?: throw JsonParseException("Unknown requirement variant $variant")
        return context.deserialize(json, requirement.java)
    }
}
