/*
 * Softens hits on players holding a sword with PROTECTION_EXTENSION by healing them during the
 * hurt event, before the damage lands. The Forge hurt event feeds the private execute. It checks
 * the conditions, records max health as HealthPrevent, temporarily raises the max-health base by
 * the damage, sets health to a capped value, then lowers the base again. The heal is the damage
 * divided by d = 6.5 minus the protection level minus a quarter of the POWER_EXTENSION level. When
 * that quotient is not below the damage, the whole damage is healed instead.
 */
package net.mcreator.elderweapons.procedures;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModEnchantments;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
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
	 * Entry point for callers without an event. It passes null, which the body never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		// Requires all of: server side, a main-hand item in the minecraft:swords tag, a
		// ServerPlayer, a nonzero PROTECTION_EXTENSION level on that item, and a game mode other
		// than creative.
		if (!world.m_5776_() && (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:swords"))) && entity instanceof ServerPlayer) && (EnchantmentHelper.m_44843_(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get(), (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
			public boolean checkGamemode(Entity _ent) {
				// On the server the mode comes from the player's game mode. On the client it is
				// read from the connection's player info for the profile id, and anything else
				// counts as non-creative.
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))) {
			(entity.getPersistentData()).m_128347_("HealthPrevent", (entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1));
			// Divisor d = 6.5 - (protection + 0.25 * power). Example: protection 2 and power 2
			// give d = 4, so an 8-point hit heals 2. This branch runs whenever amount/d is below
			// amount, which holds for positive damage with d above 1.
			if (amount > amount / (6.5d - (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get())
					+ (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.POWER_EXTENSION.get()) * 0.25d)))) {
				// Max health is raised by the full amount first so the new health is not clamped
				// by the current max. It is lowered by the same amount afterward.
				if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity5.m_21051_(Attributes.f_22276_).m_22100_(_livingEntity5.m_21051_(Attributes.f_22276_).m_22115_() + amount);
				// Caps the heal at HealthPrevent. With health 15 and max 20, 15 + 2 = 17 is used.
				// With health 19, 21 would exceed 20, so health becomes 20.
				if ((entity.getPersistentData().m_128459_("HealthPrevent")) > ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) + (amount / (6.5d - (((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get())
						+ (((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.POWER_EXTENSION.get()) * 0.25d)))))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) + (amount / (6.5d - (((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get())
								+ (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.POWER_EXTENSION.get()) * 0.25d))))));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) entity.getPersistentData().m_128459_("HealthPrevent"));
				}
				if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity15.m_21051_(Attributes.f_22276_).m_22100_(_livingEntity15.m_21051_(Attributes.f_22276_).m_22115_() - amount);
			} else {
				// Reached when amount/d is not below amount, for example protection 5 and power 2
				// giving d = 1. The full damage is healed, but only while health plus amount stays
				// under max health.
				if (((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) + amount) < (entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1)) {
					if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22276_))
						_livingEntity5.m_21051_(Attributes.f_22276_).m_22100_(_livingEntity5.m_21051_(Attributes.f_22276_).m_22115_() + amount);
					// Here amount/d is at least amount, so passing this test keeps health + amount
					// below HealthPrevent.
					if ((entity.getPersistentData().m_128459_("HealthPrevent")) > ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) + (amount / (6.5d - (((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get())
							+ (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(ElderWeaponsModEnchantments.POWER_EXTENSION.get()) * 0.25d)))))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) + amount));
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) entity.getPersistentData().m_128459_("HealthPrevent"));
					}
					if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.m_21204_().m_22171_(Attributes.f_22276_))
						_livingEntity15.m_21051_(Attributes.f_22276_).m_22100_(_livingEntity15.m_21051_(Attributes.f_22276_).m_22115_() - amount);
				}
			}
		}
	}
}
