// Stand-in for Minecraft 1.20.1: a block falling as an entity; it lands as a block (or drops as an item).
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.f_50016_.m_49966_();
	public int time;
	public boolean f_31943_ = true;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
		this(EntityType.f_20450_, level);
		this.blockState = state;
		this.m_6034_(x, y, z);
		this.m_20256_(Vec3.f_82478_);
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
	}

	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		// The waterlogged property is kept on the falling state here; Minecraft clears it before
		// creating the entity.
		FallingBlockEntity entity = new FallingBlockEntity(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, state);
		level.m_7731_(pos, state.m_60819_().m_76178_() ? Blocks.f_50016_.m_49966_() : state.m_60819_().m_76188_(), 3);
		level.m_7967_(entity);
		return entity;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		if (this.blockState.m_60795_()) {
			this.m_146870_();
			return;
		}
		super.m_8119_();
		++this.time;
		if (this.m_20159_())
			return;
		if (!this.m_20068_())
			this.m_20256_(this.m_20184_().m_82520_(0.0, -0.04, 0.0));
		this.move(this.m_20184_());
		if (!this.m_9236_().m_5776_()) {
			if (this.m_20096_()) {
				BlockPos pos = this.m_20183_();
				this.m_146870_();
				if (this.m_9236_().m_8055_(pos).m_60795_())
					this.m_9236_().m_7731_(pos, this.blockState, 3);
				else if (this.f_31943_)
					this.spawnDrop();
				return;
			}
			if (this.time > 600) {
				if (this.f_31943_)
					this.spawnDrop();
				this.m_146870_();
				return;
			}
		}
		this.m_20256_(this.m_20184_().m_82490_(0.98));
	}

	private void spawnDrop() {
		ItemStack stack = new ItemStack(this.blockState.m_60734_());
		if (!stack.m_41619_())
			this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), stack));
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
		// The block state is not saved here, unlike Minecraft, so a reloaded entity holds air and
		// removes itself on its first tick.
		compound.m_128405_("Time", this.time);
		compound.m_128379_("DropItem", this.f_31943_);
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
		this.time = compound.m_128451_("Time");
		if (compound.m_128441_("DropItem"))
			this.f_31943_ = compound.m_128471_("DropItem");
	}
}
