/*
 * Runs server-side boss phases for the entity registered as prehistoricfauna:henos. On every
 * living tick it resolves the boss's target, and as the boss's health ratio drops past 70, 45, 15
 * and 3 percent it spawns one wave of land and cave sentinels near the boss. Each phase is latched
 * by a boolean in the boss's persistent data so it fires only once. Every spawned sentinel is
 * stamped with the UUIDs of the boss and its target, and every 20 ticks reinforceAggro uses those
 * stamps to find the sentinels within 48 blocks and point them back at that target.
 */
package com.y221.yapipaleofusion.compat.pf;

import com.y221.yapipaleofusion.YapiPaleofusion;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = YapiPaleofusion.MODID)
public class GenossusSentinelController {

    private static final ResourceLocation HENOS_ID =
            new ResourceLocation("prehistoricfauna", "henos");

    private static final ResourceLocation LAND_ID =
            new ResourceLocation("prehistoricfauna", "land_sentinel");

    private static final ResourceLocation CAVE_ID =
            new ResourceLocation("prehistoricfauna", "cave_sentinel");

    /**
     * Phase latches: once one is written true, that phase never fires again for this boss.
     */
    private static final String KEY_PHASE70 = "pf_phase70";
    private static final String KEY_PHASE45 = "pf_phase45";
    private static final String KEY_PHASE15 = "pf_phase15";
    private static final String KEY_PHASE3  = "pf_phase3";

    /**
     * Owner stamps written on each sentinel, holding the UUIDs of the boss and of the target it
     * was spawned against.
     */
    private static final String KEY_OWNER_HENOS = "pf_owner_henos";
    private static final String KEY_OWNER_TARGET = "pf_owner_target";

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity boss = event.getEntity();
        // Returns on the client, so waves are spawned only in the server world.
        if (!(boss.m_9236_() instanceof ServerLevel level)) return;

        // Every living entity passes through this handler each tick, so this registry-id check
        // limits the rest to the boss.
        ResourceLocation actualId = ForgeRegistries.ENTITY_TYPES.getKey(boss.m_6095_());
        if (actualId == null || !HENOS_ID.equals(actualId)) return;

        LivingEntity target = findTarget(boss);
        // With no target, no latch is written, so a threshold that was crossed while no target
        // existed fires later, once a target is found.
        if (target == null) return;

        // Current value over maximum, times 100. For example, 63 out of 90 gives 70.0, which
        // already meets the first threshold.
        float percent = (boss.m_21223_() / boss.m_21233_()) * 100.0F;
        CompoundTag tag = boss.getPersistentData();

        // These are separate ifs, not else-ifs, so one hit from above 70 to below 15 fires three
        // waves in the same tick: 2 land, then 1 land and 1 cave, then 2 cave.
        if (percent <= 70.0F && !tag.m_128471_(KEY_PHASE70)) {
            tag.m_128379_(KEY_PHASE70, true);
            spawnWave(level, boss, target, 0, 2);
        }

        if (percent <= 45.0F && !tag.m_128471_(KEY_PHASE45)) {
            tag.m_128379_(KEY_PHASE45, true);
            spawnWave(level, boss, target, 1, 1);
        }

        if (percent <= 15.0F && !tag.m_128471_(KEY_PHASE15)) {
            tag.m_128379_(KEY_PHASE15, true);
            spawnWave(level, boss, target, 2, 0);
        }

        if (percent <= 3.0F && !tag.m_128471_(KEY_PHASE3)) {
            tag.m_128379_(KEY_PHASE3, true);
            spawnWave(level, boss, target, 2, 2);
        }

        // Reinforcement aggro - o singura data pe secunda
        if (boss.f_19797_ % 20 == 0) {
            // Also runs on ticks where no phase fires, as long as a target was found.
            reinforceAggro(level, boss, target);
        }
    }

    /**
     * Land sentinels are spawned before cave ones. Each spawnOne call can fail on its own, which
     * only makes the wave smaller.
     */
    private static void spawnWave(ServerLevel level,
                                  LivingEntity boss,
                                  LivingEntity target,
                                  int land,
                                  int cave) {

        for (int i = 0; i < land; i++) spawnOne(level, boss, target, LAND_ID);
        for (int i = 0; i < cave; i++) spawnOne(level, boss, target, CAVE_ID);
    }

    private static void spawnOne(ServerLevel level,
                                 LivingEntity boss,
                                 LivingEntity target,
                                 ResourceLocation mobId) {

        // An unknown id is logged and skipped instead of throwing.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(mobId);
        if (type == null) {
            YapiPaleofusion.LOGGER.warn("[HenosWave] Missing EntityType for {}", mobId);
            return;
        }

        // Searches within 6 blocks of the boss's block position. A null result means no spot was
        // found and no mob is created.
        BlockPos pos = findSpawnPos(level, boss.m_20183_(), 6);
        if (pos == null) return;

        Entity e = type.m_20615_(level);
        // An entity that is not a Mob is dropped before it is added to the level, because the
        // steps below need Mob.
        if (!(e instanceof Mob mob)) return;

        // Centred on the block with +0.5 on x and z, facing a random yaw from 0 to 360.
        mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                level.f_46441_.m_188501_() * 360.0F, 0.0F);
        mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);

        level.m_7967_(mob);

        // Tag ownership: boss-ul si tinta care au generat mob-ul
        CompoundTag mt = mob.getPersistentData();
        // These two UUIDs are the only thing reinforceAggro uses to recognise this boss's
        // sentinels for this target.
        mt.m_128362_(KEY_OWNER_HENOS, boss.m_20148_());
        mt.m_128362_(KEY_OWNER_TARGET, target.m_20148_());

        // setam target imediat
        mob.m_6710_(target);

        spawnDeathLikeParticles(level, pos);
    }

    private static void reinforceAggro(ServerLevel level, LivingEntity boss, LivingEntity target) {
        UUID bossId = boss.m_20148_();
        UUID targetId = target.m_20148_();

        // The boss's bounding box grown by 48 in every direction. Sentinels outside it are not
        // re-aimed.
        var aabb = boss.m_20191_().m_82400_(48.0);
        for (Mob mob : level.m_45976_(Mob.class, aabb)) {
            CompoundTag mt = mob.getPersistentData();
            // Mobs missing either stamp are skipped, which leaves out mobs that spawnOne did not
            // tag.
            if (!mt.m_128403_(KEY_OWNER_HENOS) || !mt.m_128403_(KEY_OWNER_TARGET)) continue;

            // Both stamps must match, so sentinels spawned against an earlier target are left
            // alone after the boss switches to a new one.
            if (!bossId.equals(mt.m_128342_(KEY_OWNER_HENOS))) continue;
            if (!targetId.equals(mt.m_128342_(KEY_OWNER_TARGET))) continue;

            LivingEntity cur = mob.m_5448_();
            if (cur == null || !cur.m_6084_() || cur.m_20148_() != targetId) {
                mob.m_6710_(target);
            }
        }
    }

    /**
     * Tries up to 30 random columns whose offsets come from m_216339_ with bounds -radius and
     * radius + 1, and takes the MOTION_BLOCKING_NO_LEAVES surface there. If the block at that
     * height fails m_60795_, it moves up one. It accepts a spot whose block passes m_60795_ while
     * the block below fails it, and returns null after 30 misses.
     */
    private static BlockPos findSpawnPos(ServerLevel level, BlockPos center, int radius) {
        for (int i = 0; i < 30; i++) {
            int x = center.m_123341_() + level.f_46441_.m_216339_(-radius, radius + 1);
            int z = center.m_123343_() + level.f_46441_.m_216339_(-radius, radius + 1);
            BlockPos pos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
            if (!level.m_8055_(pos).m_60795_()) pos = pos.m_7494_();

            if (level.m_8055_(pos).m_60795_() && !level.m_8055_(pos.m_7495_()).m_60795_()) {
                return pos;
            }
        }
        return null;
    }

    /**
     * Two bursts at the spawn block: 35 particles around its middle and 12 slightly higher, at
     * +0.9.
     */
    private static void spawnDeathLikeParticles(ServerLevel level, BlockPos pos) {
        level.m_8767_(ParticleTypes.f_123759_,
                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                35, 0.35, 0.25, 0.35, 0.02);

        level.m_8767_(ParticleTypes.f_123798_,
                pos.m_123341_() + 0.5, pos.m_123342_() + 0.9, pos.m_123343_() + 0.5,
                12, 0.25, 0.25, 0.25, 0.0);
    }

    /**
     * Uses the boss's own current target when it is a Mob and that target passes m_6084_.
     * Otherwise it asks the level for a LivingEntity near the boss, within the bounding box grown
     * by 40, and this can return null.
     */
    private static LivingEntity findTarget(LivingEntity boss) {
        if (boss instanceof Mob mob) {
            LivingEntity t = mob.m_5448_();
            if (t != null && t.m_6084_()) return t;
        }
        return boss.m_9236_().m_45963_(
                LivingEntity.class,
                TargetingConditions.m_148352_(),
                boss,
                boss.m_20185_(), boss.m_20186_(), boss.m_20189_(),
                boss.m_20191_().m_82400_(40.0)
        );
    }
}
