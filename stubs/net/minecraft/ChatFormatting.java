// Host stand-in, not the real class.
package net.minecraft;

public enum ChatFormatting { RED }
