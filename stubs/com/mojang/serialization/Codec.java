// Host stand-in, not the real class.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

/** Decodes a value from JSON; fails with an exception that names what is wrong. */
public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    A decode(JsonElement json);

    static <A> Codec<A> unit(Supplier<A> value) { return json -> value.get(); }

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            // Throws here, where DataFixerUpper gives an error DataResult.
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }
}
