// Stand-in for DataFixerUpper's Codec. It only decodes, and only JSON: nothing in the mod encodes.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Unlike DataFixerUpper, ops is ignored here and the whole input comes back as the rest.
 * DataFixerUpper's primitive codecs return an empty rest.
 */
@FunctionalInterface
public interface Codec<A> {
    DataResult<A> read(JsonElement json);

    Codec<Dynamic<?>> PASSTHROUGH = json -> DataResult.success(new Dynamic<>(JsonOps.INSTANCE, json));
    Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean);
    Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsInt);
    Codec<String> STRING = primitive(JsonPrimitive::isString, JsonPrimitive::getAsString);

    private static <A> Codec<A> primitive(Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get) {
        return json -> json.isJsonPrimitive() && is.test(json.getAsJsonPrimitive())
                ? DataResult.success(get.apply(json.getAsJsonPrimitive()))
                : DataResult.error(() -> "Not a valid value: " + json);
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return json -> {
            if (!json.isJsonObject()) return DataResult.error(() -> "Not a map: " + json);
            DataResult<Map<K, V>> result = DataResult.success(new LinkedHashMap<>());
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                result = result.flatMap(map -> keys.read(new JsonPrimitive(entry.getKey())).flatMap(key ->
                        values.read(entry.getValue()).map(value -> { map.put(key, value); return map; })));
            }
            return result;
        };
    }

    default DataResult<Pair<A, JsonElement>> decode(JsonOps ops, JsonElement input) {
        return read(input).map(value -> new Pair<>(value, input));
    }

    /**
     * Here the first element that fails gives only its error. DataFixerUpper keeps the decoded
     * elements as a partial result.
     */
    default Codec<List<A>> listOf() {
        return json -> {
            if (!json.isJsonArray()) return DataResult.error(() -> "Not a list: " + json);
            DataResult<List<A>> result = DataResult.success(new ArrayList<>());
            for (JsonElement element : json.getAsJsonArray()) {
                result = result.flatMap(list -> read(element).map(value -> { list.add(value); return list; }));
            }
            return result;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return map -> map.has(name) ? read(map.get(name)) : DataResult.error(() -> "No key " + name + " in " + map);
    }

    /**
     * from is dropped here; DataFixerUpper uses it to encode.
     */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return json -> read(json).flatMap(to);
    }
}
