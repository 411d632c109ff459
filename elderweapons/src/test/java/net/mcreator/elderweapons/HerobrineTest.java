/*
 * Runs JUnit tests against a fresh TestServer for each test. They cover how the icy cube block
 * pushes nearby players and summons Herobrine once per world. They also cover Herobrine's
 * hidden-then-visible spawn phase, its choice of moves, each magic move, the damage it refuses or
 * scales, its boss bar and its removal after death. arena lays a cobalt floor and summons
 * Herobrine. cast then forces one move by writing the persistent-data keys and the synced value
 * that the move-choice test reads back after each tick, so each move test only runs ticks and
 * checks the effects. Assertions depend on exact tick counts after setup.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.mcreator.elderweapons.entity.SkullGuardEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModBlocks;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.core.animation.AnimatableManager;

class HerobrineTest {
	/**
	 * JUnit gives each test method a new empty directory here, so every TestServer starts from its
	 * own world files.
	 */
	@TempDir
	Path runDirectory;

	/** A floor of cobalt under the joined player at (0.5, 64, 0.5) and Herobrine summoned three blocks east of them. */
	static HerobrineEntity arena(TestServer test) {
		// Covers x from -12 to 14 and z from -12 to 12 at y 63, one below y 64 where the player
		// stands and Herobrine appears, so x runs two blocks further east than west.
		for (int x = -12; x <= 14; x++)
			for (int z = -12; z <= 12; z++)
				test.level().m_46597_(new BlockPos(x, 63, z), ElderWeaponsModBlocks.COBALT_BLOCK.get().m_49966_());
		// The in-place teleport test expects x 3.5 and z 0.5 from this spawn block, its centre.
		return ElderWeaponsModEntities.HEROBRINE.get().m_262496_(test.level(), new BlockPos(3, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Callback for cast, which runs the checks of one move against the server, the joined player
	 * and the prepared Herobrine while the server is still open.
	 */
	interface Cast {
		void check(TestServer test, ServerPlayer player, HerobrineEntity herobrine);
	}

	/** Herobrine past his spawn, targeting the player, starting a magic move as the tick procedure starts one. */
	void cast(int executor, int start, Cast check) {
		// The server stops when check returns or throws, so every assertion in check runs before
		// close.
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			HerobrineEntity herobrine = arena(test);
			// Skips the spawn phase, which the spawn test shows still unset after 106 ticks and
			// set at tick 107.
			herobrine.m_20088_().m_135381_(HerobrineEntity.DATA_Spawned, true);
			herobrine.m_6710_(player);
			herobrine.getPersistentData().m_128379_("Magic", true);
			// executor picks the move and Magic true picks the magic set; the move-choice test
			// counts these as indexes 6 to 10.
			herobrine.getPersistentData().m_128347_("AnimationExecutor", executor);
			herobrine.getPersistentData().m_128347_("AnimationController", start);
			// The persistent and synced copies of the start count get the same value, so they
			// agree from the first tick.
			herobrine.m_20088_().m_135381_(HerobrineEntity.DATA_HerobrineAnimationController, start);
			check.check(test, player, herobrine);
		}
	}

	/**
	 * Filters by runtime class, so subclasses count too; Stream.toList gives an unmodifiable list.
	 */
	static <T extends Entity> List<T> all(TestServer test, Class<T> type) {
		return test.level().getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * Reads the private bossInfo field by reflection and throws NoSuchFieldException if no field
	 * has that name.
	 */
	static ServerBossEvent bossBar(HerobrineEntity herobrine) throws ReflectiveOperationException {
		Field field = HerobrineEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		return (ServerBossEvent) field.get(herobrine);
	}

	@Test
	void theIcyCubePushesLivingEntitiesInReachEveryTickByTheirOwnVelocity() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer near = test.join("Steve");
			ServerPlayer far = test.join("Alex");
			far.m_6034_(6.5, 64, 0.5);
			test.level().m_46597_(new BlockPos(1, 64, 0), ElderWeaponsModBlocks.ICY_CUBE.get().m_49966_());
			near.m_20334_(0.2, 0.1, 0.3);
			far.m_20334_(0.2, 0.1, 0.3);
			test.tick(2);
			// Only x survives, negated: (0.2, 0.1, 0.3) becomes (-0.2, 0, 0), which points away
			// from the cube at x 1 for near at x 0.5; far, six blocks off, keeps its velocity.
			assertEquals(new Vec3(-0.2, 0, 0), near.m_20184_());
			assertEquals(new Vec3(0.2, 0.1, 0.3), far.m_20184_());
			near.m_20334_(0.4, 0, 0);
			test.tick(1);
			// A new velocity one tick later is again negated, so the push repeats each tick and
			// follows the current x velocity.
			assertEquals(new Vec3(-0.4, 0, 0), near.m_20184_());
		}
	}

	@Test
	void breakingTheIcyCubeSummonsHerobrineOncePerWorld() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			BlockPos cube = new BlockPos(4, 64, 4);
			test.level().m_46597_(cube, ElderWeaponsModBlocks.ICY_CUBE.get().m_49966_());
			assertTrue(player.f_8941_.destroyBlock(cube));
			List<HerobrineEntity> summoned = all(test, HerobrineEntity.class);
			assertEquals(1, summoned.size());
			// Herobrine appears at the centre of block (5, 64, 5), one block east and one south of
			// the broken cube at (4, 64, 4).
			assertEquals(new Vec3(5.5, 64, 5.5), summoned.get(0).m_20182_());
			assertTrue(ElderWeaponsModVariables.MapVariables.get(test.level()).HerobrineSpawned);
			// After saveAll and unload, the second break must still find HerobrineSpawned set, so
			// the entity list stays equal to the first one.
			test.server.saveAll();
			test.level().m_8895_().unload();
			test.level().m_46597_(cube, ElderWeaponsModBlocks.ICY_CUBE.get().m_49966_());
			assertTrue(player.f_8941_.destroyBlock(cube));
			assertEquals(summoned, all(test, HerobrineEntity.class));
		}
	}

	@Test
	void herobrineSpawnsHiddenThenVisibleThroughShockwavesUntilDataSpawned() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			HerobrineEntity herobrine = arena(test);
			test.tick(1);
			assertTrue(herobrine.m_20145_());
			AnimatableManager<HerobrineEntity> animations = herobrine.getAnimatableInstanceCache().getManagerForId(herobrine.m_19879_());
			// The manager is ticked once by hand so the procedure controller reports its current
			// animation, spawn.
			animations.tick(0, 0, 0, false);
			assertEquals("spawn", animations.getAnimationControllers().get("procedure").getCurrentAnimationName());
			test.tick(5);
			assertFalse(herobrine.m_20145_());
			// f_22279_ reads 0 during the spawn phase and 0.25 once DATA_Spawned is set.
			assertEquals(0, herobrine.m_21133_(Attributes.f_22279_));
			test.tick(100);
			// At 106 ticks there is still no DATA_Spawned and no target, yet the player is already
			// hurt with zero z velocity; both stand at z 0.5, so the push is along x only.
			assertFalse(herobrine.m_20088_().m_135370_(HerobrineEntity.DATA_Spawned));
			assertNull(herobrine.m_5448_());
			assertTrue(player.m_21223_() < player.m_21233_());
			assertEquals(0, player.m_20184_().f_82481_);
			test.tick(1);
			// DATA_Spawned turns on at tick 107 and the player becomes the target one tick later,
			// at 108.
			assertTrue(herobrine.m_20088_().m_135370_(HerobrineEntity.DATA_Spawned));
			assertEquals(0.25, herobrine.m_21133_(Attributes.f_22279_));
			test.tick(1);
			assertSame(player, herobrine.m_5448_());
		}
	}

	@Test
	void aSpawnedHerobrineChoosesEveryMoveWithItsStartCountAndTheMovesHurtItsTarget() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			HerobrineEntity herobrine = arena(test);
			herobrine.m_20088_().m_135381_(HerobrineEntity.DATA_Spawned, true);
			herobrine.m_6710_(player);
			// Twelve blocks from the player, out of reach, so a move can start without the
			// previous one landing a hit.
			herobrine.m_6034_(12.5, 64, 0.5);
			CompoundTag data = herobrine.getPersistentData();
			Map<Integer, Integer> starts = new HashMap<>();
			// A new move each tick, with the player kept out of reach and at full health.
			for (int i = 0; i < 1000 && starts.size() < 11; i++) {
				data.m_128347_("AnimationController", 0);
				player.m_6034_(0.5, 64, 0.5);
				player.m_21153_(20);
				test.tick(1);
				// The key is executor plus 6 when Magic is set, giving 11 indexes: 0 to 5 for
				// plain moves and 6 to 10 for magic 0 to 4; the value is the latest synced start
				// count of that move.
				starts.put((int) data.m_128459_("AnimationExecutor") + (data.m_128471_("Magic") ? 6 : 0), herobrine.m_20088_().m_135370_(HerobrineEntity.DATA_HerobrineAnimationController));
			}
			// Lower bounds per index; entries 6 to 10 are 36, 28, 47, 77 and 91, the starts cast
			// uses for magic 0 to 4, and entries 3 and 4 are the 34 and 27 of the shockwave test.
			int[] least = {15, 31, 15, 34, 27, 18, 36, 28, 47, 77, 91};
			assertEquals(11, starts.size());
			for (int move = 0; move < 11; move++)
				assertTrue(starts.getOrDefault(move, 0) >= least[move]);
			// Three blocks from the player brings Herobrine into reach, and up to 200 ticks are
			// allowed for some move to hurt them.
			herobrine.m_6034_(3.5, 64, 0.5);
			for (int i = 0; i < 200 && player.m_21223_() == player.m_21233_(); i++)
				test.tick(1);
			assertTrue(player.m_21223_() < player.m_21233_());
		}
	}

	@Test
	void magic0DebuffsTheTargetAndTakesAFifthOfItsHealth() {
		cast(0, 36, (test, player, herobrine) -> {
			test.tick(1);
			assertTrue(player.m_21023_(MobEffects.f_19597_));
			// Exactly 15 health after one tick, from a fresh player's 20.
			assertEquals(15, player.m_21223_());
		});
	}

	@Test
	void magic1PullsTheTargetInFrontOfHerobrine() {
		cast(1, 28, (test, player, herobrine) -> {
			test.tick(1);
			// The distance is the square root of distanceToSqr and must be 2.2 within 0.001.
			assertEquals(2.2, Math.sqrt(player.m_20182_().distanceToSqr(herobrine.m_20182_())), 1e-3);
			assertTrue(player.m_21023_(MobEffects.f_19597_));
		});
	}

	@Test
	void magic2TeleportsAboveTheTargetThenLandsWithAShockwave() {
		cast(2, 47, (test, player, herobrine) -> {
			test.tick(2);
			assertTrue(herobrine.m_20145_());
			assertTrue(herobrine.m_20186_() > player.m_20186_() + 2);
			// By tick 27 Herobrine is visible again and the player has CAMERA_SHAKE and m_21224_
			// holds.
			test.tick(25);
			assertFalse(herobrine.m_20145_());
			assertTrue(player.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get()));
			assertTrue(player.m_21224_());
		});
	}

	@Test
	void magic2WithoutALiveTargetTeleportsInPlace() {
		cast(2, 47, (test, player, herobrine) -> {
			// With health 0 there is no live target, so Herobrine stays at x 3.5 and z 0.5, the
			// spawn block centre.
			player.m_21153_(0);
			test.tick(2);
			assertEquals(3.5, herobrine.m_20185_());
			assertEquals(0.5, herobrine.m_20189_());
		});
	}

	@Test
	void shockwavesPushATargetLevelWithHerobrineOnAnAxisOnlyAlongTheOther() {
		// Runs plain moves 3 and 4 with starts 34 and 27 (Magic is cleared inside), ticking at
		// most start-count times until the player is hurt.
		for (int[] move : new int[][]{{3, 34}, {4, 27}})
			cast(move[0], move[1], (test, player, herobrine) -> {
				herobrine.getPersistentData().m_128379_("Magic", false);
				for (int i = 0; i < move[1] && player.m_21223_() == player.m_21233_(); i++)
					test.tick(1);
				assertTrue(player.m_21223_() < player.m_21233_());
				assertEquals(0, player.m_20184_().f_82481_);
			});
	}

	@Test
	void magic3SummonsThreeSkullGuards() {
		cast(3, 77, (test, player, herobrine) -> {
			// The guards appear on exactly tick 30: there are none after 29 ticks and three after
			// one more.
			test.tick(29);
			assertTrue(all(test, SkullGuardEntity.class).isEmpty());
			test.tick(1);
			assertEquals(3, all(test, SkullGuardEntity.class).size());
		});
	}

	@Test
	void magic4StrikesLightningTowardsTheTarget() {
		cast(4, 91, (test, player, herobrine) -> {
			test.tick(24);
			// After 24 ticks exactly one LightningBolt exists and the player has lost health.
			assertEquals(1, all(test, LightningBolt.class).size());
			assertTrue(player.m_21223_() < player.m_21233_());
		});
	}

	@Test
	void herobrineIgnoresSomeDamageTakesSharesOfBigHitsAndShowsHealthOnItsBossBar() throws ReflectiveOperationException {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			HerobrineEntity herobrine = arena(test);
			// Each of these nine damage types is refused (m_6469_ gives false), and health stays
			// at 900, the maximum LoadTest also checks.
			for (ResourceKey<DamageType> ignored : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268585_, DamageTypes.f_268722_, DamageTypes.f_268450_,
					DamageTypes.f_268526_, DamageTypes.f_268482_, DamageTypes.f_268493_, DamageTypes.f_268641_))
				assertFalse(herobrine.m_6469_(herobrine.m_269291_().source(ignored), 10));
			assertEquals(900, herobrine.m_21223_());
			// Worked shares: a hit of 10 costs 7.5 (three quarters), 15 costs 7.5 (half), 20 costs
			// 5 (a quarter) and 30 costs 3 (a tenth).
			float[] dealt = {10, 15, 20, 30}, taken = {7.5f, 7.5f, 5, 3};
			for (int i = 0; i < dealt.length; i++) {
				float before = herobrine.m_21223_();
				herobrine.f_19802_ = 0;
				assertTrue(herobrine.m_6469_(player.m_269291_().magic(), dealt[i]));
				assertEquals(taken[i], before - herobrine.m_21223_(), 1e-4);
			}
			test.tick(1);
			// After one tick the bar's progress equals health over 900, and its only player is the
			// one who joined.
			assertEquals(herobrine.m_21223_() / 900, bossBar(herobrine).getProgress());
			assertEquals(List.of(player), bossBar(herobrine).getPlayers());
		}
	}

	@Test
	void herobrineIsRemovedOnTheFifthDeathTickAndLeavesTheBossBar() throws ReflectiveOperationException {
		try (TestServer test = new TestServer(runDirectory)) {
			test.join("Steve");
			HerobrineEntity herobrine = arena(test);
			test.tick(1);
			herobrine.m_6074_();
			// m_6074_ and then 4 ticks leave Herobrine not yet removed; the fifth tick removes it
			// with reason KILLED and empties the boss bar's player list.
			test.tick(4);
			assertFalse(herobrine.m_213877_());
			test.tick(1);
			assertEquals(Entity.RemovalReason.KILLED, herobrine.getRemovalReason());
			assertTrue(bossBar(herobrine).getPlayers().isEmpty());
		}
	}
}
