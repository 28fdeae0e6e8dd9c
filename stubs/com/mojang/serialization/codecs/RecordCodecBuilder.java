// Host stand-in, not the real class.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static final class Instance<O> {}

    /**
     * Builds a codec that only decodes JSON objects, unlike the real one, which also encodes and
     * works on any DynamicOps.
     */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> fields = builder.apply(new Instance<>()).field();
        return json -> fields.decode(json.getAsJsonObject());
    }
}
