/*
 * Drives a caster's second magic animation, keyed on frame numbers in its persistent data. One
 * frame stores a point above and behind the target; the next teleports the caster there and hides
 * it briefly. Later frames either pull the caster down, hold it in the air, or, once it is
 * grounded, hit the target once and fire up to twelve widening rings of lifted blocks. These rings
 * shake nearby players' cameras and knock back and damage entities. The state kept between calls
 * (stored point, wave count, ring center, loop counters, invisibility timer) lives in the entity's
 * persistent tag. So storeTpPos must run on an earlier call than tpToStored, and both before the
 * wave frames.
 */
package net.mcreator.elderweapons.procedures;

import java.lang.reflect.Field;
import java.util.List;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Магическая анимация: TELEPORT + WAVE_DAMAGE + CAMERA_SHAKE
 * - На кадре 46: запомнить точку над целью позади неё
 * - На кадре 45: телепорт в эту точку, невидимость на время телепорта
 * - Кадры < 32 на земле: урон цели 50 (однократно), затем до 12 волн кольца блоков с тряской камеры
 * - Кадры < 32 в воздухе: ниже 28 — быстрое падение (-5), иначе зависание
 */
public final class Magic2Procedure {

    /* ==== Константы анимации (IDs/кадры) ==== */
    private static final int ANIM_MAGIC2 = 2;      // Анимация-контейнер
    /**
     * Checked before FRAME_LAND, but the two are separate calls; if frame 45 arrives with no
     * stored point, the missing keys read 0.
     */
    private static final int FRAME_TP   = 46;
    private static final int FRAME_LAND = 45;      // Телепорт к сохранённой точке
    /**
     * Frames below this, other than 45 and 46, go to the fall/hover/wave branch; any other frame
     * freezes movement and zeroes velocity.
     */
    private static final int FRAME_WAVE = 32;
    private static final int FRAME_FALL = 28;      // Ниже — быстрое падение

    /* ==== Геометрия/тайминги ==== */
    private static final double WAVE_MAX = 12.0;

    /**
     * Ring points per wave. The angle step is 2π/120, or 3 degrees, so neighbouring points are
     * about 0.16 blocks apart at radius 3 and about 0.73 at radius 14.
     */
    private static final double BLOCK_AMT = 120.0;

    /* ==== Отталкивание ==== */
    private static final double KB_PLAYER = 1.5;
    /**
     * Horizontal knockback scale; vertical push is set separately in damageKnockback (1.0 for
     * players, 0.5 otherwise).
     */
    private static final double KB_MOB    = 0.5;

    /* ==== NBT-ключи ==== */
    private static final String KEY_EXEC      = "AnimationExecutor";
    private static final String KEY_CTRL      = "AnimationController";

    /**
     * Teleport destination, written by storeTpPos and read by tpToStored.
     */
    private static final String KEY_NEED_X    = "NeedPosX";
    private static final String KEY_NEED_Y    = "NeedPosY";
    private static final String KEY_NEED_Z    = "NeedPosZ";

    private static final String KEY_TP_TIMER  = "InvisibleTimer";
    private static final String KEY_ON_GROUND = "OnGroundForWave";
    private static final String KEY_WAVE_NUM  = "WavesNumber";

    /**
     * Working values shared through the tag rather than parameters: spawnCircleBlocks writes the
     * loop index, point count, radius and ring center, and spawnSingleBlock reads them back.
     */
    private static final String KEY_LOOP      = "Loop";
    private static final String KEY_BLOCK_AMT = "BlockAmount";
    private static final String KEY_X_RAD     = "xRadius";
    private static final String KEY_Z_RAD     = "zRadius";
    private static final String KEY_X         = "X";
    private static final String KEY_Z         = "Z";

    public static void execute(Entity entity, LevelAccessor world, double yOffset) {
        // A missing key reads 0, so entities that never started an animation stop here.
        if (entity.getPersistentData().m_128459_(KEY_EXEC) != ANIM_MAGIC2) return;

        // 1) При кадре 46 — подготовить позицию телепорта
        if (entity.getPersistentData().m_128459_(KEY_CTRL) == FRAME_TP) {
            storeTpPos(entity);

            // 2) При кадре 45 — телепортировать и подготовить «приземление»
        } else if (entity.getPersistentData().m_128459_(KEY_CTRL) == FRAME_LAND) {
            tpToStored(entity, world);

            // 3) Падение/удержание
        } else if (entity.getPersistentData().m_128459_(KEY_CTRL) < FRAME_WAVE) {
            // The caster starts the wave only on a call where it is on the ground; in the air it
            // is moved instead.
            if (entity.m_20096_()) {
                // На земле — запускаем волну/блоки
                onGroundWave(entity, world, yOffset);
            } else {
                // В воздухе — фиксируем ускорение/свободное падение
                if (entity.getPersistentData().m_128459_(KEY_CTRL) < FRAME_FALL) {
                    // Below frame 28 the caster is driven down at 5 blocks per tick, and only its
                    // vertical speed is set, so it drops straight onto the ring center; from
                    // frames 28 to 31 it hovers with zero velocity.
                    entity.m_20334_(0.0, -5.0, 0.0);
                } else {
                    entity.m_20256_(Vec3.f_82478_); // нулевой вектор скорости
                }
            }
        } else {
            // Любая иная фаза (напр. ожидание)
            entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.0, 1.0, 0.0)); // reset movement
            entity.m_20256_(Vec3.f_82478_);
        }

        // 4) Таймер невидимости телепорта (кадры)
        if (entity.getPersistentData().m_128451_(KEY_TP_TIMER) > 0) {
            // Trace: tpToStored sets 6 and this same call lowers it to 5; the next calls give 4,
            // 3, 2, 1, and visibility returns on the call that reaches 1. One more call takes it
            // to 0.
            entity.getPersistentData().m_128405_(KEY_TP_TIMER, entity.getPersistentData().m_128451_(KEY_TP_TIMER) - 1);
            if (entity.getPersistentData().m_128451_(KEY_TP_TIMER) == 1) {
                entity.m_6842_(false);
            }
        }
    }

    /*
     * Внутренняя логика
     */

    private static void storeTpPos(Entity boss) {
        LivingEntity target = getTarget(boss);
        // With no live target the boss's own position is stored, so it teleports in place; the
        // wave count stays.
        if (target == null || !target.m_6084_()) {
            boss.getPersistentData().m_128347_(KEY_NEED_X, boss.m_20185_());
            boss.getPersistentData().m_128347_(KEY_NEED_Y, boss.m_20186_());
            boss.getPersistentData().m_128347_(KEY_NEED_Z, boss.m_20189_());
            return;
        }

        // Телепорт в 3x ширины цели позади, над головой цели
        Vec3 look = target.m_20154_();
        double w = target.m_20205_();
        // Subtracting the look vector places the point behind the target. For example, a target
        // 0.6 wide and 1.8 tall looking along +Z gives z − 1.8 and y + 2.16.
        double x = target.m_20185_() - look.f_82479_ * w * 3.0;
        double z = target.m_20189_() - look.f_82481_ * w * 3.0;
        double y = target.m_20186_() + target.m_20206_() * 1.2;

        CompoundTag data = boss.getPersistentData();
        data.m_128347_(KEY_NEED_X, x);
        data.m_128347_(KEY_NEED_Y, y);
        data.m_128347_(KEY_NEED_Z, z);

        // Сброс цикла волны
        data.m_128347_(KEY_WAVE_NUM, 0.0);
    }

    private static void tpToStored(Entity boss, LevelAccessor world) {
        // Делаем невидимым на 6 кадров
        boss.m_6842_(true);
        // Set before the move, together with hiding, so the caster is unseen from the teleport
        // call onward; the countdown runs at the end of execute.
        boss.getPersistentData().m_128405_(KEY_TP_TIMER, 6);

        // Переместить к сохранённой точке и "посмотреть" на цель
        CompoundTag data = boss.getPersistentData();
        double x = data.m_128459_(KEY_NEED_X);
        double y = data.m_128459_(KEY_NEED_Y);
        double z = data.m_128459_(KEY_NEED_Z);

        boss.m_6021_(x, y, z);
        if (boss instanceof ServerPlayer sp) {
            // A server player also needs the connection teleport for its client's position to
            // follow.
            sp.f_8906_.m_9774_(x, y, z, boss.m_146908_(), boss.m_146909_());
        }

        LivingEntity target = getTarget(boss);
        if (target != null) {
            // Turns the caster to face the target's feet position from the new spot.
            boss.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
        }

        // Инициализируем/сбрасываем состояние для анимации волны
        data.m_128379_(KEY_ON_GROUND, false);
        data.m_128347_(KEY_X, x);
        data.m_128347_(KEY_Z, z);
    }

    private static void onGroundWave(Entity boss, LevelAccessor world, double yOffset) {
        // Сброс движения
        boss.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.0, 1.0, 0.0));

        CompoundTag data = boss.getPersistentData();

        // Однократное действие при первом кадре "на земле"
        if (!data.m_128471_(KEY_ON_GROUND)) {
            data.m_128379_(KEY_ON_GROUND, true);
            // Урон цели (50) — только здесь
            hurtTarget(boss, world);
        }

        // Цикл волны (WAVE_MAX шагов)
        if (data.m_128459_(KEY_WAVE_NUM) < WAVE_MAX) {
            // Тряска игроков
            applyCameraShake(boss, world);

            // Звуки
            playWaveSound(boss, world);

            // Спавн кольца блоков (120) с отбрасыванием
            spawnCircleBlocks(boss, world, yOffset);

            data.m_128347_(KEY_WAVE_NUM, data.m_128459_(KEY_WAVE_NUM) + 1.0);
        }
    }

    private static void hurtTarget(Entity boss, LevelAccessor world) {
        LivingEntity target = getTarget(boss);
        if (target == null || !target.m_6084_()) return;

        // The damage type is looked up in the world's registry each time, with the caster as the
        // source.
        target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), boss), 50.0f);
    }

    private static void applyCameraShake(Entity boss, LevelAccessor world) {
        Vec3 center = boss.m_20182_();
        // Inflating a point box by 50 covers players up to 50 blocks away along each axis.
        List<Player> players = world.m_6443_(Player.class, new AABB(center, center).m_82400_(50.0), p -> true);
        for (Player p : players) {
            // The 10-tick shake is added only when absent, so it is not restarted while still
            // running; both false flags hide its particles.
            if (!p.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get())) {
                p.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.CAMERA_SHAKE.get(), 10, 0, false, false));
            }
        }
    }

    private static void playWaveSound(Entity boss, LevelAccessor world) {
        // Громкость растёт; pitch растёт с номером волны, на последней волне — impact
        CompoundTag data = boss.getPersistentData();
        double wave = data.m_128459_(KEY_WAVE_NUM);

        // Waves 0 to 10 use the shock-wave sound and the last wave (11) uses the impact sound.
        ResourceLocation snd = (wave < (WAVE_MAX - 1.0))
                ? new ResourceLocation("elder_weapons:shock_wave")
                : new ResourceLocation("elder_weapons:impact");

        // Volume grows by 0.5 per wave, from 2.0 at wave 0 to 7.0 at wave 11.
        float vol = (float) (2.0 + wave * 0.5);
        // Pitch is wave × 0.35: 0 at wave 0 and 3.5 at wave 10; the impact wave uses 1.0.
        float pit = (wave < (WAVE_MAX - 1.0)) ? (float) (wave * 0.35F) : 1.0f;

        playSound(world, boss.m_20183_(), snd, SoundSource.BLOCKS, vol, pit);
    }

    private static void spawnCircleBlocks(Entity boss, LevelAccessor world, double yOffset) {
        CompoundTag data = boss.getPersistentData();
        // These values must be in the tag before the loop, because spawnSingleBlock reads loop and
        // radius from it.
        data.m_128347_(KEY_LOOP, 0.0);
        data.m_128347_(KEY_BLOCK_AMT, BLOCK_AMT);

        // Радиус зависит от номера волны
        double r = 3.0 + data.m_128459_(KEY_WAVE_NUM);
        data.m_128347_(KEY_X_RAD, r);
        data.m_128347_(KEY_Z_RAD, r);

        while (data.m_128459_(KEY_LOOP) < BLOCK_AMT) {
            spawnSingleBlock(boss, world, yOffset);
            data.m_128347_(KEY_LOOP, data.m_128459_(KEY_LOOP) + 1.0);
        }
    }

    private static void spawnSingleBlock(Entity boss, LevelAccessor world, double yOffset) {
        CompoundTag data = boss.getPersistentData();

        double loop = data.m_128459_(KEY_LOOP);
        double r = data.m_128459_(KEY_X_RAD); // радиус кольца

        double angle = 2 * Math.PI / BLOCK_AMT * loop;
        double baseX = data.m_128459_(KEY_X);
        double baseZ = data.m_128459_(KEY_Z);

        double x = baseX + Math.cos(angle) * r;
        // For example, loop 30 gives an angle of π/2, so the point is (baseX, baseZ + r).
        double z = baseZ + Math.sin(angle) * r;

        // Поиск "твёрдой" поверхности вертикально
        int checkBlock = 0;
        // The search starts one below yOffset, not at the caster's height. It climbs while the
        // block above the candidate is solid and sinks otherwise, stopping at a solid block with a
        // non-solid one above; ten tries move at most ten blocks.
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos pos = BlockPos.m_274561_(x, (int) yOffset - 1 + checkBlock, z);
            BlockState st = world.m_8055_(pos);
            BlockState up = world.m_8055_(pos.m_7494_());
            if (st.m_60815_() && !up.m_60815_()) {
                break; // нашли подходящую поверхность
            }
            if (world.m_8055_(BlockPos.m_274561_(x, yOffset + checkBlock, z)).m_60815_()) {
                checkBlock++;
            } else {
                checkBlock--;
            }
        }

        // The last offset is used even if the search never succeeded; the checks below then decide
        // whether this point is kept.
        BlockPos surface = BlockPos.m_274561_(x, (int) yOffset - 1 + checkBlock, z);
        BlockState stateBelow = world.m_8055_(surface);

        if (!stateBelow.m_60815_() || stateBelow.m_60819_().m_76170_()) return;

        // Спаспонить падающий блок
        BlockState state = world.m_8055_(surface);
        if (!state.m_60815_()) return;

        // The spawn point floats 1.5 above the surface block's Y.
        Vec3 spawnVec = new Vec3(x, surface.m_123342_() + 1.5, z);

        // Проверка коллизии спавна
        if (!world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(spawnVec, 0.3, 0.3, 0.3), s -> true).isEmpty()) {
            return;
        }

        if (world instanceof ServerLevel serverLevel) {
            BlockPos spawnPos = BlockPos.m_274446_(spawnVec);
            if (!world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(spawnVec, 0.3, 0.3, 0.3), s -> true).isEmpty()) {
                return;
            }

            // Спаспонить якорный моб для траекторной модели
            Entity transport = ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get()
                    .m_262496_(serverLevel, spawnPos, MobSpawnType.MOB_SUMMONED);
            if (transport == null) return;

            transport.m_6034_(spawnVec.f_82479_, spawnVec.f_82480_, spawnVec.f_82481_);
            // Upward speed is a random 0.2 to 0.5 blocks per tick from a fresh random source.
            transport.m_20334_(0.0, Mth.m_216263_(RandomSource.m_216327_(), 2.0, 5.0) * 0.1, 0.0);

            // FallingBlockEntity как визуальная оболочка
            FallingBlockEntity fallingBlock = FallingBlockEntity.m_201971_(serverLevel, spawnPos, state);
            try {
                // getField finds only public fields; if the lookup or the write fails, the
                // exception is swallowed and spawning goes on.
                Field f = FallingBlockEntity.class.getField("cancelDrop");
                f.setBoolean(fallingBlock, true);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
            fallingBlock.f_31943_ = false;
            fallingBlock.m_6021_(spawnVec.f_82479_, spawnVec.f_82480_, spawnVec.f_82481_);
            // The falling block is forced to ride the transport entity, which carries its motion;
            // a block that fails to mount is removed right away.
            fallingBlock.m_7998_(transport, true); // сидит на якоре
            if (!fallingBlock.m_20159_()) {
                fallingBlock.m_146870_(); // если не удалось сесть — удалить визуал
            }
        }

        // Нанёс—удар и отброс ближайших сущностей
        damageKnockback(boss, world, spawnVec);
    }

    private static void damageKnockback(Entity boss, LevelAccessor world, Vec3 center) {
        // The box reaches 3.6 blocks from the ring point along each axis.
        List<Entity> list = world.m_6443_(Entity.class, AABB.m_165882_(center, 3.6, 3.6, 3.6), s -> true);
        for (Entity e : list) {
            if (e instanceof FallingBlockEntity) continue;
            // Entity types in either tag are neither pushed nor damaged.
            if (e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))) continue;
            if (e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) continue;

            double kb = (e instanceof Player) ? KB_PLAYER : KB_MOB;
            // Direction runs from the caster outward; only its X and Z parts are scaled by kb,
            // while Y is fixed per entity kind.
            Vec3 dir = e.m_20182_().m_82546_(boss.m_20182_()).m_82541_(); // направление от кастера
            e.m_20334_(dir.f_82479_ * kb, (e instanceof Player) ? 1.0 : 0.5, dir.f_82481_ * kb);

            // Damage grows per wave, from 14 at wave 0 to 25 at wave 11, and applies once for each
            // ring point whose box contains the entity.
            e.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), boss),
                    (float) (14.0 + boss.getPersistentData().m_128459_(KEY_WAVE_NUM)));
        }
    }

    /*
     * Helpers
     */

    private static LivingEntity getTarget(Entity holder) {
        // Only a Mob has a target; any other caster gets null, which the callers treat as no
        // target.
        return holder instanceof Mob mob ? mob.m_5448_() : null;
    }

    private static void playSound(LevelAccessor world,
                                  BlockPos pos,
                                  ResourceLocation snd,
                                  SoundSource source,
                                  float volume,
                                  float pitch) {

        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(snd);
        if (sound == null) return;

        // The server broadcasts to nearby players with no excluded player, a client-side Level
        // plays only locally, and any other accessor plays nothing.
        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, pos, sound, source, volume, pitch);
        } else if (world instanceof Level level && level.m_5776_()) {
            // На клиенте — воспроизведём локально
            level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                    sound, source, volume, pitch, false);
        }
    }
}
