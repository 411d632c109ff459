/*
 * Sword that, when used and the player's persistent AbilityEW flag is set, throws itself as an
 * EntityScytheInAirEntity. It records on the player which slot it came from and the player's id,
 * and keeps a world-wide record of the stack. It then removes the held item, and the tick
 * procedure runs every m_6883_ callback.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.entity.EntityScytheInAirEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.mcreator.elderweapons.procedures.EntityScytheTickUpdateProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class Entity303ScytheItem extends SwordItem {
	public Entity303ScytheItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// All three conditions must hold: world.m_5776_() false, AbilityEW true and m_41519_(this)
		// false. Otherwise the super result is returned untouched.
		if (!world.m_5776_() && entity.getPersistentData().m_128471_("AbilityEW") && !entity.m_36335_().m_41519_(this)) {
			entity.m_36335_().m_41524_(this, 200);
			entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerPositionScythe = entity.m_19879_();
				// For the main hand, the selected index f_35977_ is stored. For any other hand,
				// the fixed value 40 is stored, so code reading EntityScytheSlot must treat 40 as
				// that hand.
				capability.EntityScytheSlot = hand == InteractionHand.MAIN_HAND ? entity.m_150109_().f_35977_ : 40;
				capability.syncPlayerVariables(entity);
			});
			// This runs before m_41774_(1) below, so the saved stack reflects the item before that
			// call. syncData then broadcasts it to every client.
			ElderWeaponsModVariables.MapVariables.get(world).EntityScytheItemStack = ar.m_19095_().m_41777_();
			ElderWeaponsModVariables.MapVariables.get(world).syncData(world);
			EntityScytheInAirEntity scythe = new EntityScytheInAirEntity(ElderWeaponsModEntities.ENTITY_SCYTHE_IN_AIR.get(), world);
			scythe.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			scythe.m_20256_(entity.m_20154_());
			// The thrown entity is tagged with the thrower's m_19879_ id, the same value written
			// to PlayerPositionScythe, so both can be matched later.
			scythe.m_20088_().m_135381_(EntityScytheInAirEntity.DATA_ScythePositionPlayer, entity.m_19879_());
			world.m_7967_(scythe);
			ar.m_19095_().m_41774_(1);
		}
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		EntityScytheTickUpdateProcedure.execute(world, entity, itemstack);
	}
}
