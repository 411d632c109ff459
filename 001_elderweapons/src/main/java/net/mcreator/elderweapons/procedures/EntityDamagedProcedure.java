/*
 * Restores some health to an entity whose m_21205_ stack is in the minecraft:swords tag and
 * carries PROTECTION_EXTENSION, whenever Forge fires LivingHurtEvent for it. The subscriber passes
 * the entity's level, the entity and the event amount to the private execute; the public overload
 * reaches the same logic with a null event. If the amount does not exceed a threshold built from
 * the protection and power levels, the entity regains the full amount. Otherwise it regains a
 * fixed bonus built from those levels. In both cases the max-health base is raised by the amount
 * beforehand and lowered by it afterwards.
 */
package net.mcreator.elderweapons.procedures;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDamagedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Runs the same logic without an event; the private overload then receives null.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;

		// Both tests must pass. A non-living entity is tested with the f_41583_ stack instead.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:swords")))
				&& EnchantmentHelper.m_44843_(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			// Max health is raised temporarily so the healing is not capped, then restored
			if (amount > ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.getEnchantmentLevel(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get())
					* (2
							+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
									.getEnchantmentLevel(ElderWeaponsModEnchantments.POWER_EXTENSION.get()) * 0.2)) {
				// Example: protection 2 and power 1 give a threshold of 2 × (2 + 1 × 0.2) = 4.4.
				// An amount of 6 exceeds it, so the base rises by 6, health gains 2 × (2 + 1 ×
				// 0.5) = 5, and the base then drops by 6.
				if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity16.m_21051_(Attributes.f_22276_)
							.m_22100_(_livingEntity16.m_21051_(Attributes.f_22276_).m_22115_() + amount);
				// The added health depends only on the enchantment levels, not on the amount, and
				// is added to the current value read through m_21223_.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
							+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
									.getEnchantmentLevel(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get())
									* (2
											+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
													.getEnchantmentLevel(ElderWeaponsModEnchantments.POWER_EXTENSION.get()) * 0.5)));
				// Subtracting the same amount returns the base to its earlier value. The m_22171_
				// check skips entities without the attribute, and for those the health is set
				// without any raise.
				if (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity19.m_21051_(Attributes.f_22276_)
							.m_22100_(_livingEntity19.m_21051_(Attributes.f_22276_).m_22115_() - amount);
			} else {
				// Example with the same 4.4 threshold: an amount of 3 lands here and health gains
				// the full 3. An amount of exactly 4.4 also lands here, because the comparison is
				// strict.
				if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity23.m_21051_(Attributes.f_22276_)
							.m_22100_(_livingEntity23.m_21051_(Attributes.f_22276_).m_22115_() + amount);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + amount));
				if (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity26.m_21051_(Attributes.f_22276_)
							.m_22100_(_livingEntity26.m_21051_(Attributes.f_22276_).m_22115_() - amount);
			}
		}
	}
}
