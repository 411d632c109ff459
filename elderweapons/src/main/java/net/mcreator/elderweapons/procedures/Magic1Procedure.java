/*
 * Runs one step of a caster's first magic animation. Only when the persistent data marks animation
 * 1 at controller frame 27 and the caster is a mob with a live target does anything happen: the
 * target gets portal particles, three heavy debuffs, and is moved in front of the caster, and an
 * enderman teleport sound plays at the caster. Particles are sent twice around the teleport, at
 * 40% and then 30% of the target's height, so one burst marks the old spot and one the new. Calls
 * on any other frame return without effect.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Магическая анимация: TELEPORT + DEBUFFS + PORTAL_PART.
 * - На кадре 27: эффекты (Slowness, Weakness, Blindness), перенос цели к кастеру (сдвиг вперёд),
 *   телепорт-частицы и звук телепорта Эндермена.
 */
public final class Magic1Procedure {

    /* ==== Константы анимации ==== */
    private static final int ANIM_MAGIC1 = 1;
    private static final int FRAME_TP    = 27;

    /* ==== Геометрия поведения ==== */
    private static final double TELEPORT_FORWARD = 2.2;

    public static void execute(Entity entity, Level world) {
        if (entity == null) return;

        // 1) Фильтр анимации и кадра
        if (entity.getPersistentData().m_128459_("AnimationExecutor") != ANIM_MAGIC1) return;
        // Both keys are read as doubles and compared with the int constants; a missing key reads 0
        // and never matches.
        if (entity.getPersistentData().m_128459_("AnimationController") != FRAME_TP) return;

        // 2) Цель
        LivingEntity target = getTarget(entity);
        if (target == null || !target.m_6084_()) return;

        // 3) Телепорт-частицы: перед телепортом
        spawnPortalParticles(target, world, 0.40);

        // 4) Эффекты
        applyDebuffs(target);

        // 5) Телепорт цели к кастеру (сдвиг на 2.2 блока в направлении взгляда кастера)
        teleportTargetToCaster(target, entity);

        // 6) Звук телепорта Эндермена
        playEndermanSound(entity, world);

        // 7) Телепорт-частицы
        spawnPortalParticles(target, world, 0.30);
    }

    /*
     * Helpers
     */

    private static LivingEntity getTarget(Entity holder) {
        // Only a Mob carries a target, so any other caster gets null and execute stops.
        return holder instanceof Mob mob ? mob.m_5448_() : null;
    }

    private static void spawnPortalParticles(LivingEntity entity, Level world, double yOffsetRatio) {
        if (!(world instanceof ServerLevel level)) return;
        double x = entity.m_20185_();
        // The burst is centered at a fraction of the body height, e.g. 0.40 × 1.8 = 0.72 above the
        // feet.
        double y = entity.m_20186_() + entity.m_20206_() * yOffsetRatio;
        double z = entity.m_20189_();
        float width = entity.m_20205_() * 0.8F;
        float height = entity.m_20206_() * 0.8F;
        // The count scales with the body's area, e.g. width 0.6 and height 1.8 give 0.48 × 1.44 ×
        // 270 ≈ 186 particles.
        int count = (int) (width * height * 270.0F);
        level.m_8767_(ParticleTypes.f_123760_, x, y, z, count, width, height * 0.5, width, 0.5);
    }

    private static void applyDebuffs(LivingEntity entity) {
        // Player — кратковременно, мобам — дольше
        boolean isPlayer = entity instanceof Player;
        // Durations are in ticks, so 20 is one second for players and 50 is 2.5 seconds for mobs.
        int duration = isPlayer ? 20 : 50;
        // Amplifier 254 is effect level 255.
        int amplifier = 254;

        entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,    duration, amplifier)); // Slowness
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_,   duration, amplifier)); // Weakness
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, duration, amplifier)); // Blindness
    }

    private static void teleportTargetToCaster(LivingEntity target, Entity caster) {
        Vec3 look = caster.m_20154_();
        // Only the horizontal parts of the look vector are used, and destY is the caster's feet,
        // so the target lands level with the caster even when it looks up or down.
        double destX = caster.m_20185_() + look.f_82479_ * TELEPORT_FORWARD;
        double destY = caster.m_20186_();
        double destZ = caster.m_20189_() + look.f_82481_ * TELEPORT_FORWARD;

        target.m_6021_(destX, destY, destZ);
        if (target instanceof ServerPlayer sp) {
            // A server player is also moved through its connection so that the client's position
            // follows.
            sp.f_8906_.m_9774_(destX, destY, destZ, target.m_146908_(), target.m_146909_());
        }
    }

    private static void playEndermanSound(Entity soundSource, Level world) {
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport"));
        // An unregistered sound skips only the sound; the later particles still spawn.
        if (sound == null) return;
        if (world instanceof ServerLevel) {
            world.m_5594_(null, soundSource.m_20183_(), sound, SoundSource.HOSTILE, 1.5F, 1.0F);
        } else {
            world.m_7785_(soundSource.m_20185_(), soundSource.m_20186_(), soundSource.m_20189_(), sound, SoundSource.HOSTILE, 1.5F, 1.0F, false);
        }
    }
}
