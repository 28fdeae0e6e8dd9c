// Host stand-in, not the real class.
package net.minecraft.world.entity.npc;

public class VillagerProfession {}
