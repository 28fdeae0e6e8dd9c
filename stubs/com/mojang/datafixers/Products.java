// Host stand-in, not the real class.
package com.mojang.datafixers;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

/** The fields of a record codec, gathered one by one, then applied to the record's constructor. */
public final class Products {
    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2); }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> t3) { return new P3<>(t1, t2, t3); }

        /**
         * inst is ignored and only decoding is built. The real apply also encodes, through each
         * field's getter.
         */
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, BiFunction<T1, T2, O> function) {
            return new RecordCodecBuilder<>(o -> function.apply(t1.field().decode(o), t2.field().decode(o)));
        }
    }

    public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
        public <T4> P4<O, T1, T2, T3, T4> and(RecordCodecBuilder<O, T4> t4) { return new P4<>(t1, t2, t3, t4); }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                                        RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, Function4<T1, T2, T3, T4, O> function) {
            return new RecordCodecBuilder<>(o -> function.apply(t1.field().decode(o), t2.field().decode(o),
                    t3.field().decode(o), t4.field().decode(o)));
        }
    }

    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }
}
