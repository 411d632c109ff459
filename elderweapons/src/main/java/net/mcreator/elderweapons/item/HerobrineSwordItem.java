/*
 * Sword whose use, when the player's AbilityEW flag is set, starts the Herobrine ability by
 * writing 600 into PlayerUsesHerobrineAbility and pushing it to the client. A tick procedure runs
 * on each m_6883_ callback.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.mcreator.elderweapons.procedures.HerobrineSwordToolInInventoryTickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class HerobrineSwordItem extends SwordItem {
	public HerobrineSwordItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Acts only when world.m_5776_() is false, AbilityEW is true and m_41519_(this) is false.
		// Otherwise the base result passes through.
		if (!world.m_5776_() && entity.getPersistentData().m_128471_("AbilityEW") && !entity.m_36335_().m_41519_(this)) {
			entity.m_36335_().m_41524_(this, 300);
			entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The value 600 is stored as a double, and code elsewhere is left to change it. A
				// death clone resets it to 0, because it is copied only on other clones.
				capability.PlayerUsesHerobrineAbility = 600;
				capability.syncPlayerVariables(entity);
			});
		}
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		HerobrineSwordToolInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
