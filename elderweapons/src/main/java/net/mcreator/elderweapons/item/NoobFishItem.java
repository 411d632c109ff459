/*
 * Sword whose use runs NoobFishRightClickedProcedure and may fire a FishEntity. On a hit, it hands
 * the struck entity to NoobFishLivingEntityIsHitWithToolProcedure.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.entity.FishEntity;
import net.mcreator.elderweapons.procedures.NoobFishLivingEntityIsHitWithToolProcedure;
import net.mcreator.elderweapons.procedures.NoobFishRightClickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class NoobFishItem extends SwordItem {
	public NoobFishItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!entity.m_36335_().m_41519_(this)) {
			NoobFishRightClickedProcedure.execute(world, entity, ar.m_19095_());
			// m_41519_ is checked again after the procedure, so the fish is shot only when the
			// procedure flipped that state during this call. Nothing here checks which side is
			// running.
			if (entity.m_36335_().m_41519_(this))
				FishEntity.shoot(world, entity);
		}
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only entity is passed, never sourceentity, and super's return value is kept.
		NoobFishLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
