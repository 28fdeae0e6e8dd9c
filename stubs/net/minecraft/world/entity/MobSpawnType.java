// Host stand-in, not the real class.
package net.minecraft.world.entity;

public enum MobSpawnType { TRIGGERED }
