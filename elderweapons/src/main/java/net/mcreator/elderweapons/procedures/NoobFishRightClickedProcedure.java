/*
 * Right-click handler that runs only on the server and only when the entity's persistent flag
 * AbilityEW is set. It then starts a 100 cooldown on the item for players, sets and syncs the
 * NoobFish ability flag, grants three effects, removes three others and ends with m_20095_.
 * Without the flag, or on the client, nothing changes.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NoobFishRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity.getPersistentData().m_128471_("AbilityEW")) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
				// ifPresent skips entities without the player-variables capability, so those still
				// get the effects but no flag.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerUsesNoobFishAbility = true;
					capability.syncPlayerVariables(entity);
				});
				// Each of the three effects is given a duration of 100 and amplifier 4, the same
				// 100 used for the item cooldown.
				if (entity instanceof LivingEntity _livEnt14 && !_livEnt14.m_9236_().m_5776_())
					_livEnt14.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 4));
				if (entity instanceof LivingEntity _livEnt16 && !_livEnt16.m_9236_().m_5776_())
					_livEnt16.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 4));
				if (entity instanceof LivingEntity _livEnt18 && !_livEnt18.m_9236_().m_5776_())
					_livEnt18.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 4));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				entity.m_20095_();
			}
		}
	}
}
