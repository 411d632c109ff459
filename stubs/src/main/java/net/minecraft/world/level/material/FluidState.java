// Stand-in for Minecraft 1.20.1: a fluid state.
package net.minecraft.world.level.material;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public final class FluidState extends StateHolder<Fluid, FluidState> {
	public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Fluid, FluidState> definition) {
		super(owner, values, definition);
	}

	public Fluid m_76152_() {
		return owner;
	}

	public boolean m_76170_() {
		return owner.m_7444_(this);
	}

	public boolean m_164512_(Fluid fluid) {
		return owner == fluid && owner.m_7444_(this);
	}

	public boolean m_76178_() {
		return owner.m_6759_();
	}

	public int m_76186_() {
		return owner.m_7430_(this);
	}

	public float m_76182_() {
		return owner.getOwnHeight(this);
	}

	public float m_76155_(BlockGetter level, BlockPos pos) {
		return owner.getHeight(this, level, pos);
	}

	public BlockState m_76188_() {
		return owner.m_5804_(this);
	}

	public boolean m_192917_(Fluid fluid) {
		return owner == fluid;
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return TagLoader.contains(tag, ForgeRegistries.FLUIDS.getKey(owner));
	}

	@Nullable
	public ParticleOptions m_76189_() {
		return owner.m_7792_();
	}
}
