package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Магическая анимация: призыв стражей.
 * Всё срабатывает строго по таймлайну в контроллере.
 * {@code 47} — спавн трёх Skull Guard, {@code 76} — звук заклинания.
 */
public final class Magic3Procedure {

    /* ==== Константы анимации ==== */
    private static final int ANIM_MAGIC3 = 3;

    /**
     * Equality checks mean spawning happens only on the tick the controller is exactly 47, and the
     * sound only on 76.
     */
    private static final int FRAME_MOBS  = 47;
    private static final int FRAME_SOUND = 76;

    /* ==== Параметры спавна ==== */
    private static final int MOB_COUNT = 3;
    private static final double SPAWN_RADIUS = 2.5;
    private static final int VERT_SCAN = 2;                     // поиск пола вокруг

    /* Частицы вокруг места спавна */
    private static final int PARTICLES = 75;
    private static final double SPREAD_X = 0.28;
    private static final double SPREAD_Y = 0.525;
    private static final double SPREAD_Z = 0.28;
    private static final double SPEED = 0.01;

    public static void execute(Entity entity, Level world) {
        if (entity == null || world == null) return;
        // проверка анимации
        if (entity.getPersistentData().m_128459_("AnimationExecutor") != ANIM_MAGIC3) return;

        if (entity.getPersistentData().m_128459_("AnimationController") == FRAME_MOBS) {
            spawnMobsAndParticles(entity, world);
        } else if (entity.getPersistentData().m_128459_("AnimationController") == FRAME_SOUND) {
            // Both plays are at one spot, at volumes 1.8 and 1.0. Client calls return early so the
            // sound is not doubled.
            if (world.m_5776_()) return; // звуки — на сервере
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell"));
            if (sound == null) return; // звук не зарегистрирован

            world.m_5594_(null, entity.m_20183_(), sound, SoundSource.HOSTILE, 1.8F, 1.0F);
            world.m_5594_(null, entity.m_20183_(), sound, SoundSource.HOSTILE, 1.0F, 1.0F);
        }
    }

    /*
     * Внутренняя логика
     */

    private static void spawnMobsAndParticles(Entity entity, Level world) {
        RandomSource rand = world.f_46441_;

        // Вычисляем точки спавна вокруг кастера и размещаем Skull Guard с частицами
        for (int i = 0; i < MOB_COUNT; i++) {
            // Three guards 120° apart. Angle 0 puts the first at +X from the caster, 2.5 blocks
            // out.
            double angle = (2 * Math.PI * i) / MOB_COUNT; // равномерное распределение по кругу
            int x = (int) Math.round(entity.m_20185_() + Math.cos(angle) * SPAWN_RADIUS);
            int z = (int) Math.round(entity.m_20189_() + Math.sin(angle) * SPAWN_RADIUS);
            // Coordinates are rounded to whole blocks, so a guard may sit up to half a block off
            // the exact circle.
            BlockPos base = new BlockPos(x, (int) entity.m_20186_(), z);
            BlockPos ground = findSafeSpawn(world, base, VERT_SCAN);

            // A point with no floor within ±2 blocks gets neither a guard nor particles.
            if (ground == null) continue; // если негде спавнить — пропускаем итерацию

            // Спавн мобов Skull Guard
            Entity mobToSpawn = world instanceof ServerLevel level ? ElderWeaponsModEntities.SKULL_GUARD.get()
                    .m_262496_(level, ground.m_7494_(), MobSpawnType.MOB_SUMMONED) : null;
            if (mobToSpawn != null) {
                // Случайный поворот
                mobToSpawn.m_146922_(rand.m_188501_() * 360f);
            }

            // По 75 частиц с заданным разбросом
            if (world instanceof ServerLevel level) {
                // Particles centre on the block above the floor, about 1.45 up, roughly the
                // guard's body height.
                level.m_8767_(ParticleTypes.f_123755_,
                        ground.m_123341_() + 0.5, ground.m_123342_() + 1.45, ground.m_123343_() + 0.5,
                        PARTICLES, SPREAD_X, SPREAD_Y, SPREAD_Z, SPEED);
            }
        }
    }

    /**
     * Поиск "твёрдого пола -> проходимого воздуха -> воздуха над ним" в диапазоне ±vertRange.
     */
    private static BlockPos findSafeSpawn(Level world, BlockPos around, int vertRange) {
        // Scans bottom-up from -vertRange, so the lowest fitting floor wins, not the one nearest
        // the caster's Y.
        for (int dy = -vertRange; dy <= vertRange; dy++) {
            BlockPos floor = around.m_7918_(0, dy, 0);
            BlockPos air1 = floor.m_7494_();
            BlockPos air2 = air1.m_7494_();

            // Needs two non-solid blocks above the floor so a two-block-tall mob fits.
            if (world.m_8055_(floor).m_60815_() && !world.m_8055_(air1).m_60815_() && !world.m_8055_(air2).m_60815_()) {
                return floor;
            }
        }
        return null; // не нашли безопасного спавна в указанном диапазоне
    }
}
