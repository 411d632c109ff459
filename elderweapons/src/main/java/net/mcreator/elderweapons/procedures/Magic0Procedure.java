/*
 * Applies a one-shot attack from a mob to its current target when the mob's persistent data shows
 * a specific animation step. After the guard checks, it gives the target five timed effects and
 * spawns particles scaled to the target's size on the server. It then either removes a fifth of
 * max health plus a 1.0 hit, or kills the target with a command when little health is left.
 * Finally it calls m_7601_ on the target.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public final class Magic0Procedure {
    public static void execute(Entity sourceEntity, Level world) {
        if (sourceEntity == null) return;

        // Both keys must match exactly, executor 0 and controller 35, so the attack fires only on
        // calls made at that controller value.
        if (sourceEntity.getPersistentData().m_128459_("AnimationExecutor") != 0) return;
        if (sourceEntity.getPersistentData().m_128459_("AnimationController") != 35) return;

        LivingEntity target = getTarget(sourceEntity);
        // Targets that are absent, fail m_6084_, or live on the client side are skipped, so
        // effects and damage are only applied on the server.
        if (target == null || !target.m_6084_() || target.m_9236_().m_5776_()) return;

        applyDebuffs(target);
        spawnSmokeParticles(target, world);
        damageOrKill(target, sourceEntity, world);
        // Runs after damageOrKill, so it also reaches a target that was just killed.
        target.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
    }

    private static LivingEntity getTarget(Entity attacker) {
        // Only a Mob has a target; any other attacker yields null and the attack stops.
        return (attacker instanceof Mob mob) ? mob.m_5448_() : null;
    }

    private static void applyDebuffs(LivingEntity target) {
        // 100 ticks is five seconds at the usual 20 ticks per second, and amplifier 2 means level
        // III of each of the five effects.
        final int duration = 100;
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration, 2));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, duration, 2));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, duration, 2));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, duration, 2));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, duration, 2));
    }

    private static void spawnSmokeParticles(LivingEntity target, Level world) {
        if (!(world instanceof ServerLevel serverLevel)) return;

        double x = target.m_20185_();
        double y = target.m_20186_() + 0.1;
        double z = target.m_20189_();

        float width = target.m_20205_();
        float height = target.m_20206_();
        // For a target 0.6 wide and 1.8 tall: 0.6 * 1.8 * 60 = 64.8, truncated to 64 particles,
        // spread 0.39 sideways and 0.2 vertically with speed 0.
        int count = (int) (width * height * 60);

        serverLevel.m_8767_(ParticleTypes.f_123755_, x, y, z, count, width * 0.65, 0.2, width * 0.65, 0);
    }

    // Takes a fifth of max health; kills the target when that would leave it with too little
    private static void damageOrKill(LivingEntity target, Entity attacker, Level world) {
        float health = target.m_21223_();
        float maxHealth = target.m_21233_();
        // With max health 20 the threshold is 20 / 5 + 1 = 5. At health 12 the target is set to 12
        // - 4 = 8 and then hit for 1.0 more; at health 5 or less it is killed.
        float threshold = (maxHealth / 5.0f) + 1.0f;

        if (health > threshold) {
            target.m_21153_(health - (maxHealth / 5.0f));
            // The damage source carries the attacker as its entity, so the extra 1.0 hit is
            // attributed to the mob.
            DamageSource ds = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(DamageTypes.f_268515_), attacker);
            target.m_6469_(ds, 1.0f);
        } else {
            killEntity(target);
        }
    }

    private static void killEntity(Entity victim) {
        // The command runs only server side with a non-null server. "@s" resolves to the executing
        // source, which is built from the victim and passed through m_81325_(4) and m_81324_
        // before execution.
        if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null) {
            victim.m_20194_()
                    .m_129892_()
                    .m_230957_(
                            victim.m_20203_().m_81325_(4).m_81324_(),
                            "kill @s"
                    );
        }
    }
}
