// Stand-in for Cobblemon's LegacyItemConditionWrapperAdapter: an item condition read as an ingredient.
package com.cobblemon.mod.common.pokemon.evolution.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import net.minecraft.class_1856
import net.minecraft.class_2073

object LegacyItemConditionWrapperAdapter : JsonDeserializer<class_2073> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
        class_2073(class_1856.field_46095.read(json).result().orElseThrow { JsonParseException("Not an item condition: $json") })
}
