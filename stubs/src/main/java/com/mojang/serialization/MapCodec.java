// Stand-in for DataFixerUpper's MapCodec: decodes one field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

@FunctionalInterface
public interface MapCodec<A> {
    DataResult<A> read(JsonObject map);

    /** A missing or unreadable field gives the default. */
    default MapCodec<A> orElse(A value) {
        return map -> DataResult.success(read(map).result().orElse(value));
    }

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return map -> read(map).map(to);
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
