// Host stand-in, not the real class.
package net.minecraft.util;

public record FormattedCharSequence(String text) {}
