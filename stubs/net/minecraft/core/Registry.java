// Host stand-in, not the real class.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** One class for every registry of the game and of Forge. */
public class Registry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public T getValue(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /**
     * Throws on an unknown id; Minecraft's codec returns an error result instead.
     */
    public Codec<T> m_194605_() {
        return json -> {
            T value = getValue(new ResourceLocation(json.getAsString()));
            if (value == null) throw new IllegalArgumentException("Unknown registry key: " + json.getAsString());
            return value;
        };
    }
}
