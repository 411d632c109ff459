/*
 * Records two positions in the held stack's tag over successive right-clicks on blocks. After the
 * second it broadcasts to all players whether each absolute coordinate of the first point is
 * smaller than the matching one of the second.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AwdRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing x1 reads as 0, so the first click stores the first point. A first point whose
		// x is exactly 0 still counts as unset.
		if ((itemstack.m_41784_().m_128459_("x1")) == 0) {
			itemstack.m_41784_().m_128347_("x1", x);
			itemstack.m_41784_().m_128347_("y1", y);
			itemstack.m_41784_().m_128347_("z1", z);
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("1"), false);
			}
		} else {
			// x1 is never cleared here, so every later click replaces the second point.
			itemstack.m_41784_().m_128347_("x2", x);
			itemstack.m_41784_().m_128347_("y2", y);
			itemstack.m_41784_().m_128347_("z2", z);
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("2"), false);
			}
			// Example: first (10,64,-5), then (12,70,-8) gives 10<12, 5<8 and 64<70, so "true" is
			// sent to every player.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("" + ((Math.abs((itemstack.m_41784_().m_128459_("x1"))) < Math.abs((itemstack.m_41784_().m_128459_("x2"))) && Math.abs((itemstack.m_41784_().m_128459_("z1"))) < Math.abs((itemstack.m_41784_().m_128459_("z2"))) && Math.abs((itemstack.m_41784_().m_128459_("y1"))) < Math.abs((itemstack.m_41784_().m_128459_("y2"))))))), false);
		}
	}
}
