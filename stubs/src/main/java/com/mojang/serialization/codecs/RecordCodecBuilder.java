// Stand-in for DataFixerUpper's RecordCodecBuilder: decodes a JSON object field by field.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function11;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

/**
 * Only an eleven-field group exists here, unlike DataFixerUpper, whose Instance has group
 * overloads for one to sixteen fields.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;

    public RecordCodecBuilder(MapCodec<F> codec) {
        this.codec = codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> codec = builder.apply(new Instance<>()).codec;
        return json -> json.isJsonObject() ? codec.read(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json);
    }

    public static final class Instance<O> {
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6,
                RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9,
                RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11) {
            return new P11<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11));
        }
    }

    public record P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11>(List<RecordCodecBuilder<O, ?>> fields) {
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, O> function) {
            return new RecordCodecBuilder<>(map -> {
                Object[] v = new Object[fields.size()];
                for (int i = 0; i < v.length; i++) {
                    DataResult<?> field = fields.get(i).codec.read(map);
                    // The first field that fails ends decoding with that field's error alone.
                    // DataFixerUpper reads every field and joins their messages.
                    if (field.result().isEmpty()) return (DataResult<O>) field;
                    v[i] = field.result().get();
                }
                return DataResult.success(function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4],
                        (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10]));
            });
        }
    }
}
