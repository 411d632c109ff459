/*
 * Respawn handler that picks one of two branches in order. If the main-hand item is the Herobrine
 * sword, it strips two enchantments from that stack, renames it, zeroes two synced capability
 * counters and sets f_22276_ and m_21153_ to 20. Otherwise, when the capability names SteveSword
 * with its ability flag set, it removes marked iron golems within range with a bolt each and
 * resets two attributes.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRespawnsProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The world passed on is the respawned entity's own level, so the golem search runs where
		// the player now is.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Overload for callers without an event; the null event is never read by the body.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Checked first, so a player holding the Herobrine sword never reaches the SteveSword
		// branch even when those capability flags are set.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElderWeaponsModItems.HEROBRINE_SWORD.get()) {
			{
				// The map is written back only when the key was present, so a stack without
				// f_44977_ is left as it was.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
				if (_enchantments.containsKey(Enchantments.f_44977_)) {
					_enchantments.remove(Enchantments.f_44977_);
					EnchantmentHelper.m_44865_(_enchantments, entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_);
				}
			}
			{
				// The map is read again after the first write, so removing f_44980_ keeps the
				// earlier removal in place.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_);
				if (_enchantments.containsKey(Enchantments.f_44980_)) {
					_enchantments.remove(Enchantments.f_44980_);
					EnchantmentHelper.m_44865_(_enchantments, entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_);
				}
			}
			(entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7eHerobrine Sword"));
			// The two counters are reset in separate lookups, each followed by its own sync.
			entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerUsesHerobrineAbility = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Times3 = 0;
				capability.syncPlayerVariables(entity);
			});
			// The m_22171_ test keeps the next line from reaching its null fallback.
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
				(entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21051_(Attributes.f_22276_) : null).m_22100_(20);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(20);
		} else if (((ElderWeaponsModVariables.PlayerVariables) entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon
				.equals("SteveSword") && ((ElderWeaponsModVariables.PlayerVariables) entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesSteveSwordAbility) {
			// Reached when no sword is held and the capability has LegendaryWeapon SteveSword with
			// PlayerUsesSteveSwordAbility true; a fresh PlayerVariables stands in when the
			// capability is absent.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Collects every entity in the point box expanded by 300 around the player, sorted by
			// ascending m_20238_ to that point, which only fixes the order golems are handled.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(300), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Only iron golems carrying f_19621_ qualify; each is removed server-side and
				// struck at its block position.
				if (entityiterator instanceof IronGolem && entityiterator instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19621_)) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
						if (entityToSpawn instanceof LightningBolt _setlevbndval)
							_setlevbndval.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Each reset is skipped when the attribute is missing: f_22276_ base becomes 20 and
			// f_22279_ base 0.1.
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
				(entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21051_(Attributes.f_22276_) : null).m_22100_(20);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
				(entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21051_(Attributes.f_22279_) : null).m_22100_(0.1);
		}
	}
}
