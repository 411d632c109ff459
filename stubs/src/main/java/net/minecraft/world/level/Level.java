// Stand-in for Minecraft 1.20.1: a level with its entities (insertion ordered), a block map (air by default) and a random source.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("minecraft", "overworld"));
	public final RandomSource f_46441_;
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Level.Recorded> recorded = new ArrayList<>();
	protected long gameTime;
	private Difficulty difficulty = Difficulty.NORMAL;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, long seed) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.f_46441_ = RandomSource.create(seed);
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	/**
	 * Ignores position and time, unlike Minecraft's local difficulty.
	 */
	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(difficulty);
	}

	/**
	 * A position that was never set reads as air at any height, while Minecraft gives void air
	 * outside the build limit.
	 */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	/**
	 * The flags are ignored, so no neighbor updates or client sync happen, unlike Minecraft.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockPos key = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		BlockState old = m_8055_(key);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(key);
		else
			blocks.put(key, state);
		// onRemove runs only when the block changes, unlike Minecraft, which calls it on every
		// state change.
		if (old.m_60734_() != state.m_60734_())
			old.m_60734_().m_6810_(old, this, key, state, false);
		state.m_60734_().m_6807_(state, this, key, old, false);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/**
	 * Sends no break particles or sound event, unlike Minecraft.
	 */
	@Override
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.dropResources(state, this, pos);
		return m_7731_(pos, state.m_60819_().m_76188_(), 3);
	}

	/**
	 * Any stored block above in the column hides the sky, unlike Minecraft's light-based check.
	 */
	@Override
	public boolean m_45527_(BlockPos pos) {
		for (BlockPos other : blocks.keySet())
			if (other.m_123341_() == pos.m_123341_() && other.m_123343_() == pos.m_123343_() && other.m_123342_() > pos.m_123342_())
				return false;
		return true;
	}

	/**
	 * Scheduled block and fluid ticks are dropped, unlike Minecraft.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return m_142425_(EntityTypeTest.forClass(type), area, filter);
	}

	@Override
	public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB area, Predicate<? super T> filter) {
		List<T> result = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities)) {
			T cast = test.tryCast(entity);
			if (cast != null && !entity.m_213877_() && entity.m_20191_().intersects(area) && filter.test(cast))
				result.add(cast);
		}
		return result;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player)
				players.add(player);
		return players;
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
		record("explosion", String.valueOf(radius), x, y, z);
		explosion.explode();
		return explosion;
	}

	@Override
	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound", String.valueOf(sound), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			record("sound", String.valueOf(sound), x, y, z);
	}

	public void m_7605_(Entity entity, byte event) {
	}

	protected void record(String kind, String id, double x, double y, double z) {
		recorded.add(new Level.Recorded(kind, id, x, y, z));
	}

	public record Recorded(String kind, String id, double x, double y, double z) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
