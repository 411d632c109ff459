// Stand-in for Minecraft 1.20.1: a lightning bolt: hurts and ignites what it strikes unless visual only, then vanishes.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;
	private final Set<Entity> hitEntities = new HashSet<>();

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
		this.f_19794_ = true;
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.life >= 0 && !this.visualOnly && !this.m_9236_().m_5776_()) {
			for (Entity entity : this.m_9236_().m_6443_(Entity.class, new AABB(this.m_20185_() - 3.0, this.m_20186_() - 3.0, this.m_20189_() - 3.0, this.m_20185_() + 3.0, this.m_20186_() + 9.0, this.m_20189_() + 3.0), e -> e != this && e.m_6084_())) {
				if (this.hitEntities.add(entity)) {
					// Hurts and ignites directly, unlike the game, which calls each struck
					// entity's lightning handler, letting creepers, pigs and villagers react.
					entity.setSecondsOnFire(8);
					entity.m_6469_(this.m_269291_().lightningBolt(), 5.0F);
				}
			}
		}
		--this.life;
		if (this.life < 0)
			this.m_146870_();
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
	}
}
