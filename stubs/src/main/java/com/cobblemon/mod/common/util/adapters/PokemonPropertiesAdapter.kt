// Stand-ins for Cobblemon's Gson adapters of properties, identifiers, Molang expressions and ranges.
package com.cobblemon.mod.common.util.adapters

import com.cobblemon.mod.common.api.molang.ExpressionLike
import com.cobblemon.mod.common.api.pokemon.PokemonProperties
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import net.minecraft.class_2960

/** Reads properties from their short string form, such as "slowpoke interacted=5". */
val pokemonPropertiesShortAdapter = JsonDeserializer { json, _, _ -> PokemonProperties.parse(json.asString) }

object IdentifierAdapter : JsonDeserializer<class_2960> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): class_2960 =
        class_2960.method_60654(json.asString)
}

object ExpressionLikeAdapter : JsonDeserializer<ExpressionLike> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
        object : ExpressionLike {
            override fun toString() = json.asString
        }
}

/** Reads "min-max" or a single number. */
object IntRangeAdapter : JsonDeserializer<IntRange> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
        json.asString.split("-").let { IntRange(it.first().trim().toInt(), it.last().trim().toInt()) }
}
