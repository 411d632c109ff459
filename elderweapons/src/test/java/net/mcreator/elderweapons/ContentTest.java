/*
 * Checks registered content on a TestServer. It covers the AWD tool's point messages and stored
 * coordinates, and how divine water's fluid, fluid type, bucket and block link to one another. It
 * also checks that every other block's item matches it, that the spawn egg names its entity type,
 * and that UltraFish targets some entities and not others.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.entity.UltraFishEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModBlocks;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModFluidTypes;
import net.mcreator.elderweapons.init.ElderWeaponsModFluids;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ContentTest {
	@TempDir
	Path runDirectory;

	/**
	 * Calls the held item's m_6225_ with a hit on the block at the given coordinates, the UP face
	 * and the inside flag false.
	 */
	static void useAwdOn(ServerPlayer player, int x, int y, int z) {
		player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x, y, z), Direction.UP, new BlockPos(x, y, z), false)));
	}

	/**
	 * The three uses send 1, then 2 and true, then 2 and false. The first point is kept, so x1
	 * stays 1, and the third use replaces the second point, so x2 ends at 4.
	 */
	@Test
	void theAwdToolStoresTwoPointsAndBroadcastsWhetherTheFirstLiesInside() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = AbilitiesTest.holding(test, ElderWeaponsModItems.AWD.get());
			useAwdOn(player, 1, 2, 3);
			useAwdOn(player, -4, 5, 6);
			useAwdOn(player, 4, 1, 6);
			assertEquals(List.of("1", "2", "true", "2", "false"), TestServer.messages(player));
			assertEquals(1, player.m_21205_().m_41783_().m_128459_("x1"));
			assertEquals(4, player.m_21205_().m_41783_().m_128459_("x2"));
		}
	}

	/**
	 * An x of 0 counts as unset, so the next use again sends 1 and stores x1 as 7.
	 */
	@Test
	void aFirstAwdPointAtXZeroCountsAsUnset() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = AbilitiesTest.holding(test, ElderWeaponsModItems.AWD.get());
			useAwdOn(player, 0, 2, 3);
			useAwdOn(player, 7, 8, 9);
			assertEquals(List.of("1", "1"), TestServer.messages(player));
			assertEquals(7, player.m_21205_().m_41783_().m_128459_("x1"));
		}
	}

	/**
	 * The divine water fluid, flowing fluid, fluid type, bucket and block must point at one
	 * another as the same instances. Every other registered block needs a BlockItem that returns
	 * it under the same registry id.
	 */
	@Test
	void theRegisteredContentIsJoined() {
		try (TestServer test = new TestServer(runDirectory)) {
			ForgeFlowingFluid water = (ForgeFlowingFluid) ElderWeaponsModFluids.DIVINE_WATER.get();
			Item bucket = ElderWeaponsModItems.DIVINE_WATER_BUCKET.get();
			Block block = ElderWeaponsModBlocks.DIVINE_WATER.get();
			assertSame(ElderWeaponsModFluidTypes.DIVINE_WATER_TYPE.get(), water.getFluidType());
			assertSame(water, ElderWeaponsModFluids.FLOWING_DIVINE_WATER.get().m_5613_());
			assertSame(bucket, water.m_6859_());
			assertSame(water, ((BucketItem) bucket).getFluid());
			assertSame(block, water.m_76145_().m_76188_().m_60734_());
			assertSame(water, ((LiquidBlock) block).getFluid());
			for (RegistryObject<Block> entry : ElderWeaponsModBlocks.REGISTRY.getEntries()) {
				if (entry.get() == block)
					continue;
				Item item = entry.get().m_5456_();
				assertSame(entry.get(), ((BlockItem) item).getBlock());
				assertEquals(entry.getId(), ForgeRegistries.ITEMS.getKey(item));
			}
			assertSame(ElderWeaponsModEntities.SKULL_GUARD.get(), ((ForgeSpawnEggItem) ElderWeaponsModItems.SKULL_GUARD_SPAWN_EGG.get()).getDefaultType());
		}
	}

	/**
	 * Two fish stand 0.3 apart. After one targets the other for 5 ticks, the other is still at
	 * m_21233_. Once the player is moved 0.3 off and targeted, 5 ticks leave m_21223_ below
	 * m_21233_.
	 */
	@Test
	void anUltraFishAttacksItsTargetButNotAnotherUltraFish() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			UltraFishEntity fish = spawnFish(test, 0);
			UltraFishEntity other = spawnFish(test, 0.3);
			fish.m_6710_(other);
			test.tick(5);
			assertEquals(other.m_21233_(), other.m_21223_());
			player.m_6034_(fish.m_20185_(), fish.m_20186_(), fish.m_20189_() - 0.3);
			fish.m_6710_(player);
			test.tick(5);
			assertTrue(player.m_21223_() < player.m_21233_());
		}
	}

	/**
	 * Creates an UltraFish, positions it at 0, 0, z and adds it to the level.
	 */
	static UltraFishEntity spawnFish(TestServer test, double z) {
		UltraFishEntity fish = ElderWeaponsModEntities.ULTRA_FISH.get().m_20615_(test.level());
		fish.m_6034_(0, 0, z);
		test.level().m_7967_(fish);
		return fish;
	}
}
