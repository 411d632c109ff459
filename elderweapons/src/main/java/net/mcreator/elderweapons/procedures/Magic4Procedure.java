package net.mcreator.elderweapons.procedures;

import java.util.List;

import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Drives the fourth casting animation from two persistent-data counters: frames 21 to 67 walk a
 * line of lightning strikes outward, frame 90 records the aim, and every other frame keeps the
 * caster facing the recorded point.
 */
public final class Magic4Procedure {

    // ── Animation IDs ──────────────────────────────────────
    private static final int     ANIM_MAGIC4  = 4;
    // Frame window during which the lightning strikes fire
    private static final int     FRAME_START  = 21;
    private static final int     FRAME_END    = 67;
    // Frame at which the caster stores their aim
    private static final int     FRAME_AIM    = 90;

    // ── NBT keys ───────────────────────────────────────────
    private static final String  KEY_EXEC      = "AnimationExecutor";
    private static final String  KEY_CTRL      = "AnimationController";
    private static final String  KEY_BLOCK_H   = "BlockHeigh";          // vertical offset accumulator
    private static final String  KEY_COUNT     = "LightningCount";      // repeat timer (ticks)
    private static final String  KEY_REP       = "LightningRepeater";   // horizontal spread distance
    private static final String  KEY_LOOK_X    = "LookX";              // stored look vector
    private static final String  KEY_LOOK_Y    = "LookY";
    private static final String  KEY_LOOK_Z    = "LookZ";
    private static final String  KEY_LOOK_POS_X = "LookPosX";          // stored look target position
    private static final String  KEY_LOOK_POS_Y = "LookPosY";
    private static final String  KEY_LOOK_POS_Z = "LookPosZ";

    /**
     * Returns 0 on every path; callers get no status from the return value, only side effects on
     * the entity and world.
     */
    public static double execute(Entity entity, LevelAccessor world, double y) {
        if (entity == null) return 0;
        // An absent key reads as 0, so an entity that never set the executor key never matches
        // animation 4.
        if (entity.getPersistentData().m_128459_(KEY_EXEC) != ANIM_MAGIC4) return 0;

        double frame = entity.getPersistentData().m_128459_(KEY_CTRL);

        // Both bounds are inclusive, so a whole-number frame counter gives 47 lightning ticks.
        if (frame >= FRAME_START && frame <= FRAME_END) {
            // Tick lightning timer, advance horizontally, spawn strikes
            lightningLoop(entity, world, y);
        } else if (frame == FRAME_AIM) {
            // Capture current look vector + reset repeater and timer
            storeAim(entity);
        } else {
            // Re-aim toward stored target each frame outside the lightning window
            lookStored(entity);
        }
        return 0;
    }

    // ─────────────────────────────────────────────────────
    // LIGHTNING LOOP — advances position each tick inside the animation window.
    // Every time the timer resets (count reaches 0), the repeater advances
    // by 1.5 blocks and a new column is scanned for ground level.
    // ─────────────────────────────────────────────────────
    private static void lightningLoop(Entity entity, LevelAccessor world, double y) {
        CompoundTag nbt = entity.getPersistentData();

        // The timer alternates 0 and 1, so a strike column is scanned every second tick; at 1.5
        // blocks per scan and a start of 2, strikes land at 2, 3.5, 5 and so on along the look
        // line.
        if (nbt.m_128459_(KEY_COUNT) == 0) {
            // Scan up to 15 steps up or down to find the ground surface
            nbt.m_128347_(KEY_BLOCK_H, 0);
            // The vertical offset walks one block per step, so the search covers at most 15 blocks
            // up or down; if no edge is found the column is skipped but the spread still advances.
            for (int i = 0; i < 15; i++) {
                // Only the horizontal look components are used, so a steep upward or downward look
                // shortens the horizontal distance of each strike.
                double bx = entity.m_20185_() + nbt.m_128459_(KEY_LOOK_X) * nbt.m_128459_(KEY_REP);
                double by = entity.m_20186_() + nbt.m_128459_(KEY_BLOCK_H) + 1;
                double bz = entity.m_20189_() + nbt.m_128459_(KEY_LOOK_Z) * nbt.m_128459_(KEY_REP);

                BlockPos ground       = BlockPos.m_274561_(bx, by - 1, bz);
                BlockState belowState = world.m_8055_(ground);
                // Checked on the cell below the candidate; any non-empty fluid there, water or
                // lava, makes the strike bolt-only.
                boolean onWater       = !belowState.m_60819_().m_76178_();

                BlockPos here  = BlockPos.m_274561_(bx, by, bz);
                BlockPos below = here.m_7495_();

                boolean topClear    = world.m_8055_(here).m_60795_();
                boolean bottomClear = world.m_8055_(below).m_60795_();

                if (topClear && bottomClear) {
                    // Position is floating in the air — keep descending
                    nbt.m_128347_(KEY_BLOCK_H, nbt.m_128459_(KEY_BLOCK_H) - 1);
                } else if (!topClear && !bottomClear) {
                    // Both cells are solid — try one block higher
                    nbt.m_128347_(KEY_BLOCK_H, nbt.m_128459_(KEY_BLOCK_H) + 1);
                } else {
                    // One cell clear + one solid = ground found; spawn lightning here
                    spawnLightning(entity, world, y, bx, by, bz, onWater);
                    break;
                }
            }

            // Advance repeater by 1.5 blocks for the next strike position
            nbt.m_128347_(KEY_REP, nbt.m_128459_(KEY_REP) + 1.5);
            // Reset timer so the next strike waits one tick
            nbt.m_128347_(KEY_COUNT, 1);
        } else {
            nbt.m_128347_(KEY_COUNT, nbt.m_128459_(KEY_COUNT) - 1);
        }

        // Re-aim toward the stored look target every tick
        lookStored(entity);
    }

    // ─────────────────────────────────────────────────────
    // STRIKE EXECUTION — spawns lightning + optional block falls + AoE damage
    // ─────────────────────────────────────────────────────
    private static void spawnLightning(Entity entity, LevelAccessor world, double y,
                                       double bx, double by, double bz, boolean onWater) {
        // Spawn the lightning bolt
        if (!world.m_5776_() && world instanceof ServerLevel _level) {
            LightningBolt bolt = EntityType.f_20465_.m_20615_(_level);
            bolt.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(bx, by, bz)));
            _level.m_7967_(bolt);
        }

        // Strikes on fluid end after the bolt
        if (onWater) return;

        // ── Spawn falling block ──────────────────────────────────
        Vec3 searchVec = new Vec3(bx, by + 1.5, bz);
        BlockPos spawnPos = BlockPos.m_274446_(searchVec);

        // Stop here if a FallingBlockEntity already sits at the spawn point
        boolean blockAlreadyThere = !world.m_6443_(FallingBlockEntity.class,
                        AABB.m_165882_(searchVec, 0.3, 0.3, 0.3), e -> true)
                .isEmpty();
        if (blockAlreadyThere) return;

        // Uses the passed-in y rather than the caster's position, unlike the scan above; the two
        // agree only when y is the caster's height.
        BlockPos groundPos    = BlockPos.m_274561_(bx, (int) y + entity.getPersistentData().m_128459_(KEY_BLOCK_H), bz);
        BlockState groundBlock = world.m_8055_(groundPos);

        // Only a full solid block under the strike is lifted; otherwise the explosion and damage
        // still run.
        if (groundBlock.m_60815_()) {
            BlockState blockToFall = world.m_8055_(groundPos);

            if (world instanceof ServerLevel _sl) {
                // Spawn the custom transport entity first (provides upward velocity)
                Entity transport = ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get().m_262496_(_sl, spawnPos, MobSpawnType.MOB_SUMMONED);
                // If the transport fails to spawn, the explosion and area damage for this strike
                // are skipped as well.
                if (transport == null) return;

                transport.m_6034_(searchVec.f_82479_, searchVec.f_82480_, searchVec.f_82481_);
                // Upward speed is a random 0.2 to 0.5 blocks per tick.
                transport.m_20334_(0, Mth.m_216263_(RandomSource.m_216327_(), 2.0, 5.0) * 0.1, 0);

                // Spawn the actual falling block and mount it on the transport; drop it if mounting failed
                FallingBlockEntity fallen = FallingBlockEntity.m_201971_(_sl, spawnPos, blockToFall);
                fallen.m_6021_(searchVec.f_82479_, searchVec.f_82480_ + 0.5, searchVec.f_82481_);
                fallen.m_7998_(transport, true);
                // A falling block that could not ride the transport is removed so it does not drop
                // on its own.
                if (!fallen.m_20159_()) fallen.m_146870_();
            }
        }

        // Small explosion at the strike point
        if (!world.m_5776_() && world instanceof Level _level) {
            // Explosion power 1 with no block interaction, so terrain is not destroyed.
            _level.m_254849_(null, Math.round(bx) + 0.5, (int) y + entity.getPersistentData().m_128459_(KEY_BLOCK_H),
                    Math.round(bz) + 0.5, 1, Level.ExplosionInteraction.NONE);
        }

        // ── AoE damage to nearby entities ─────────────────────────────
        Vec3 strikePos    = new Vec3(bx, (int) y + entity.getPersistentData().m_128459_(KEY_BLOCK_H) + 1, bz);
        // The damage box extends 4 blocks from the strike point in every direction, giving a 9 by
        // 9 by 9 cube.
        AABB hitBox = new AABB(strikePos, strikePos).m_82400_(4);

        // The caster is inside this search and is hit too unless its type is in one of the
        // excluded tags.
        List<Entity> hits = world.m_6443_(Entity.class, hitBox, e -> true);
        for (Entity hit : hits) {
            // Skip entity types in the excluded tags
            if (!hit.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
                    new ResourceLocation("minecraft:no_entities"))) &&
                    !hit.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
                            new ResourceLocation("elder_weapons:herobrine_team")))) {

                // Clearing invulnerability ticks lets this hit land even right after another
                // strike.
                hit.f_19802_ = 0;
                // Damage is 30% of the target's max health, e.g. 6 for a 20-health target;
                // non-living entities get -0.3, a negative amount.
                float maxHp = (hit instanceof LivingEntity _hpLe) ? _hpLe.m_21233_() : -1;
                hit.m_6469_(new DamageSource(
                        world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_),
                        entity), (float) (maxHp * 0.3));
            }
        }
    }

    // ─────────────────────────────────────────────────────
    // MOUNT NEAREST — links the first falling block found to the first transport entity found
    // ─────────────────────────────────────────────────────
    private static void mountNearest(ServerLevel level, double x, int y, double z) {
        Vec3 centre = new Vec3(x, y, z);
        AABB box    = AABB.m_165882_(centre, 0.3, 0.3, 0.3);

        List<FallingBlockEntity>     blocks     = level.m_142425_(
                EntityType.f_20450_, box, e -> true);
        List<FallingBlockTransportEntity> transports = level.m_142425_(
                ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get(), box, e -> true);

        if (!blocks.isEmpty() && !transports.isEmpty())
            blocks.get(0).m_7998_(transports.get(0), true);
    }

    // ─────────────────────────────────────────────────────
    // AIMING HELPERS
    // ─────────────────────────────────────────────────────

    // Captures current look vector and head target position into NBT
    private static void storeAim(Entity entity) {
        LivingEntity target = getTarget(entity);
        if (target != null && target.m_6084_()) {
            CompoundTag nbt = entity.getPersistentData();
            nbt.m_128347_(KEY_LOOK_POS_X, target.m_20185_());
            // Aims three quarters of the way up the target's height, near head level.
            nbt.m_128347_(KEY_LOOK_POS_Y, target.m_20186_() + target.m_20206_() * 0.75);
            nbt.m_128347_(KEY_LOOK_POS_Z, target.m_20189_());
            entity.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
        }
        // Store a unit-scale look vector for use in lightningLoop positioning
        CompoundTag nbt = entity.getPersistentData();
        Vec3 look = entity.m_20154_();
        nbt.m_128347_(KEY_LOOK_X, look.f_82479_);
        nbt.m_128347_(KEY_LOOK_Y, look.f_82480_);
        nbt.m_128347_(KEY_LOOK_Z, look.f_82481_);
        nbt.m_128347_(KEY_REP,  2);
        nbt.m_128347_(KEY_COUNT, 0);
    }

    // Re-aims at the stored position while the caster has a living target
    private static void lookStored(Entity entity) {
        LivingEntity target = getTarget(entity);
        if (target != null && target.m_6084_()) {
            CompoundTag nbt = entity.getPersistentData();
            entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
                    new Vec3(nbt.m_128459_(KEY_LOOK_POS_X),
                             nbt.m_128459_(KEY_LOOK_POS_Y),
                             nbt.m_128459_(KEY_LOOK_POS_Z)));
        }
    }

    // Returns the caster's current attack target, or null
    private static LivingEntity getTarget(Entity caster) {
        return (caster instanceof Mob _m) ? _m.m_5448_() : null;
    }
}
