// Stand-in for Minecraft 1.20.1: a server level: players and entities, block map, scheduled block ticks, saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<ScheduledTick<Block>> blockTicks = new ArrayList<>();
	private final List<ScheduledTick<Fluid>> fluidTicks = new ArrayList<>();
	private long tickSequence;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
		super(dimension, false, seed);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	/**
	 * Counts every player in the level whatever the distance, whereas vanilla counts only players
	 * near enough to be sent the particles.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		record("particle", type.getType().toString(), x, y, z);
		return m_6907_().size();
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		blockTicks.add(new ScheduledTick<>(pos, block, gameTime + delay, tickSequence++));
	}

	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
		fluidTicks.add(new ScheduledTick<>(pos, fluid, gameTime + delay, tickSequence++));
	}

	public void tickLevel() {
		List<ScheduledTick<Block>> due = new ArrayList<>();
		for (Iterator<ScheduledTick<Block>> it = blockTicks.iterator(); it.hasNext();) {
			ScheduledTick<Block> tick = it.next();
			if (tick.time <= gameTime) {
				due.add(tick);
				it.remove();
			}
		}
		due.sort((a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Long.compare(a.sequence, b.sequence));
		for (ScheduledTick<Block> tick : due) {
			BlockState state = m_8055_(tick.pos);
			if (state.m_60713_(tick.type))
				tick.type.m_213897_(state, this, tick.pos, f_46441_);
		}
		// Due fluid ticks are dropped without running the fluid's tick, unlike vanilla.
		fluidTicks.removeIf(tick -> tick.time <= gameTime);
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.m_213877_())
				entity.m_8119_();
		}
		entities.removeIf(Entity::m_213877_);
		gameTime++;
	}

	private record ScheduledTick<T>(BlockPos pos, T type, long time, long sequence) {
	}
}
