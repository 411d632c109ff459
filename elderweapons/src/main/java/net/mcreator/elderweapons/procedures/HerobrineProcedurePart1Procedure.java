/*
 * Runs a spawn sequence for a HerobrineEntity one step per call, keeping its progress in the
 * entity's persistent data under TimeToSpawn, Spawned, WavesNumber, X, Z, Loop, BlockAmount,
 * xRadius and zRadius. In the first stage the entity plays its "spawn" animation and turns toward
 * the nearest player. The second stage waits, then sends out five growing rings of shock waves,
 * one ring per call. Each ring lifts ground blocks as falling blocks on transport entities, shakes
 * nearby players' cameras, and pushes and damages entities near the ring. After a last pause the
 * entity's DATA_Spawned flag is set, and from then on each call does nothing past the first check.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HerobrineProcedurePart1Procedure {
	/**
	 * x and z are read only once, when the countdown reaches 59, and become the fixed wave centre.
	 * y is the base height for every ring point's ground search on every wave call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any persistent data is read or written.
		if (entity == null)
			return;
		boolean HitEnemy = false;
		// Vertical offset in blocks from y for the ring point being processed.
		double CheckBlock = 0;
		double RandomNumber = 0;
		// Starts as the air state and is replaced by the copied ground state before any falling
		// block is spawned.
		BlockState ShockWaveBlockState = Blocks.f_50016_.m_49966_();
		// The whole sequence runs only while DATA_Spawned reads false, and only the final branch
		// sets it, so that branch ends the sequence for good. For an entity that is not a
		// HerobrineEntity this test gives false, so the body still runs.
		if (!((entity instanceof HerobrineEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(HerobrineEntity.DATA_Spawned) : false))) {
			if (!(entity.getPersistentData().m_128471_("Spawned"))) {
				// From 0, TimeToSpawn rises by one per call. The calls that find 0 to 4 do the
				// setup below, and the call that finds 5 takes the else branch and sets Spawned,
				// so this stage takes six calls.
				if (entity.getPersistentData().m_128459_("TimeToSpawn") < 5) {
					entity.getPersistentData().m_128347_("TimeToSpawn", (entity.getPersistentData().m_128459_("TimeToSpawn") + 1));
					if (!((entity instanceof HerobrineEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(HerobrineEntity.DATA_Spawned) : false))) {
						// The controller value 100 and the animation name "spawn" are written
						// again on every setup call, not just the first.
						if (entity instanceof HerobrineEntity _entity)
							_entity.m_20088_().m_135381_(HerobrineEntity.DATA_HerobrineAnimationController, 100);
						if (entity instanceof HerobrineEntity _entity)
							_entity.m_20088_().m_135381_(HerobrineEntity.DATA_Animation, "spawn");
						// Players are searched in a box 100 wide centred on the entity, 50 each
						// way. If none is found the look step is skipped. The same query and sort
						// run three times, once per coordinate, and the aim point is one block
						// above the chosen player's y.
						if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 100, 100, 100), e -> true).isEmpty()) {
							// Face the nearest player
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 100, 100, 100), e -> true).stream()
											.sorted(new Object() {
												// Sorts ascending by m_20275_ taken at the entity's
												// position, so findFirst returns the lowest value.
												// The list is already known to be non-empty.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_20185_(),
											(world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 100, 100, 100), e -> true).stream()
													.sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
														}
													}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_20186_()
													+ 1,
											(world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 100, 100, 100), e -> true).stream()
													.sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
														}
													}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_20189_()));
						}
					}
					// Called with true on each setup call and with false once the setup ends, both
					// only when m_5776_ is false.
					if (!world.m_5776_())
						entity.m_6842_(true);
				} else {
					if (!world.m_5776_())
						entity.m_6842_(false);
					// With Spawned set, the next call enters stage two with TimeToSpawn still at
					// 5.
					entity.getPersistentData().m_128379_("Spawned", true);
				}
			} else {
				// Runs on every stage-two call, with the air block state and a vector of (0, 5,
				// 0).
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(-0.0, 5, -0.0));
				// From 5 the counter climbs to 59, which takes 54 calls of waiting.
				if (entity.getPersistentData().m_128459_("TimeToSpawn") < 59) {
					entity.getPersistentData().m_128347_("TimeToSpawn", (entity.getPersistentData().m_128459_("TimeToSpawn") + 1));
				} else if (entity.getPersistentData().m_128459_("TimeToSpawn") == 59) {
					// Jumping to 65 puts the counter past 59 so this branch runs once. TimeToSpawn
					// is not changed during the waves, so the wave branch keeps being chosen while
					// WavesNumber is below 5. Because X and Z are stored only here, every ring
					// uses this centre even if later calls pass other coordinates.
					entity.getPersistentData().m_128347_("TimeToSpawn", 65);
					entity.getPersistentData().m_128347_("WavesNumber", 0);
					entity.getPersistentData().m_128347_("X", x);
					entity.getPersistentData().m_128347_("Z", z);
				} else if (entity.getPersistentData().m_128459_("WavesNumber") < 5) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Camera shake reaches players in a box 50 blocks each way from the
						// entity. Players who already have the effect are skipped, so a running
						// shake is not restarted. The others get a 10-duration, amplifier-0
						// effect.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player && !(entityiterator instanceof LivingEntity _livEnt28
									&& _livEnt28.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get()))) {
								if ((entityiterator) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.CAMERA_SHAKE.get(), 10, 0, false, false));
							}
						}
					}
					// Loop restarts at 0 for each wave. The while loop below runs it up to
					// BlockAmount within this single call, so all 50 ring points are handled at
					// once.
					entity.getPersistentData().m_128347_("Loop", 0);
					entity.getPersistentData().m_128347_("BlockAmount", 50);
					// The radius uses WavesNumber before the increment below, so waves one to five
					// get radii 3, 4, 5, 6 and 7 on both axes.
					entity.getPersistentData().m_128347_("xRadius", (3 + entity.getPersistentData().m_128459_("WavesNumber")));
					entity.getPersistentData().m_128347_("zRadius", (3 + entity.getPersistentData().m_128459_("WavesNumber")));
					// After this increment WavesNumber is 1 to 5, and that value sets the sound
					// and the damage of this wave.
					entity.getPersistentData().m_128347_("WavesNumber", (entity.getPersistentData().m_128459_("WavesNumber") + 1));
					if (!world.m_5776_()) {
						// Waves one to four play shock_wave with volume 2 + 0.5n and pitch 0.35n;
						// for example wave two gets volume 3 and pitch 0.7. The fifth wave plays
						// impact at volume 4.5 and pitch 1.
						if (entity.getPersistentData().m_128459_("WavesNumber") < 5) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:shock_wave")), SoundSource.BLOCKS,
											(float) (2 + (entity.getPersistentData().m_128459_("WavesNumber") * 0.5)), (float) (0 + (entity.getPersistentData().m_128459_("WavesNumber") * 0.35)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:shock_wave")), SoundSource.BLOCKS,
											(float) (2 + (entity.getPersistentData().m_128459_("WavesNumber") * 0.5)), (float) (0 + (entity.getPersistentData().m_128459_("WavesNumber") * 0.35)), false);
								}
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:impact")), SoundSource.BLOCKS,
											(float) (2 + (entity.getPersistentData().m_128459_("WavesNumber") * 0.5)), 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:impact")), SoundSource.BLOCKS,
											(float) (2 + (entity.getPersistentData().m_128459_("WavesNumber") * 0.5)), 1, false);
								}
							}
						}
					}
					// Point Loop sits at angle 2π·Loop/BlockAmount around (X, Z), 7.2 degrees
					// apart for 50 points, with cos·xRadius added to X and sin·zRadius added to Z.
					// For example, in wave one Loop 0 lies at (X+3, Z) and Loop 25 at (X−3, Z).
					while (entity.getPersistentData().m_128459_("Loop") < entity.getPersistentData().m_128459_("BlockAmount")) {
						// Reset for each point so every ground search starts from y.
						CheckBlock = 0;
						// Step up or down until a solid block with free space above is found
						for (int index0 = 0; index0 < 7 && (!world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
								+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
										* entity.getPersistentData().m_128459_("xRadius"))),
								(int) y - 1 + CheckBlock, (entity.getPersistentData().m_128459_("Z")
										+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("zRadius"))))).m_60815_()
								|| world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
										+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("xRadius"))),
										(int) y + CheckBlock, (entity.getPersistentData().m_128459_("Z") + (Math.sin(
												2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("zRadius"))))).m_60815_()); index0++) {
							// The search takes at most 7 steps, so the offset ends between −7 and
							// 7. It moves up when the block at the current level passes m_60815_
							// and down otherwise. For example, if the ground is one block above y,
							// the first step goes up by 1, and the next check finds a passing
							// block below and a failing one at the level, so the search stops.
							if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
									+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
											* entity.getPersistentData().m_128459_("xRadius"))),
									(int) y + CheckBlock, (entity.getPersistentData().m_128459_("Z") + (Math.sin(
											2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
											* entity.getPersistentData().m_128459_("zRadius"))))).m_60815_()) {
								CheckBlock = CheckBlock + 1;
							} else {
								CheckBlock = CheckBlock - 1;
							}
						}
						// A point is used only if the search ended on such a surface. If all 7
						// steps ran out without one, the point is skipped. It is also skipped when
						// a FallingBlockEntity is within a 0.3 box two blocks above the found
						// level, or when m_5776_ is true.
						if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
								+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
										* entity.getPersistentData().m_128459_("xRadius"))),
								(int) y - 1 + CheckBlock,
								(entity.getPersistentData().m_128459_("Z") + (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
										* entity.getPersistentData().m_128459_("zRadius"))))).m_60815_()
								&& !(world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
										+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("xRadius"))),
										(int) y + CheckBlock, (entity.getPersistentData().m_128459_("Z")
												+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("zRadius"))))).m_60815_())
								&& world.m_6443_(FallingBlockEntity.class,
										AABB.m_165882_(
												new Vec3((entity.getPersistentData().m_128459_("X") + (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"))), (int) y + 2 + CheckBlock,
														(entity.getPersistentData().m_128459_("Z")
																+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("zRadius")))),
												0.3, 0.3, 0.3),
										e -> true)
										.isEmpty()
								&& !world.m_5776_()) {
							// The block under the surface is copied, so the lifted block looks
							// like the ground at that point. The ground block itself is not
							// changed here.
							ShockWaveBlockState = world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
									+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
											* entity.getPersistentData().m_128459_("xRadius"))),
									(int) y - 1 + CheckBlock, (entity.getPersistentData().m_128459_("Z")
											+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("zRadius")))));
							// The falling block is placed at the found level plus 1.25, the same
							// point the transport and both ride searches use.
							if (world instanceof ServerLevel _level)
								FallingBlockEntity.m_201971_(_level,
										BlockPos.m_274561_((entity.getPersistentData().m_128459_("X")
												+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"))),
												(int) y + CheckBlock + 1.25, (entity.getPersistentData().m_128459_("Z") + (Math
														.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("zRadius")))),
										ShockWaveBlockState);
							if (world instanceof ServerLevel _level) {
								// The transport is spawned at the same point as the falling block.
								// The null check skips the velocity step when no entity comes
								// back.
								Entity entityToSpawn = ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get().m_262496_(_level,
										BlockPos.m_274561_(
												(entity.getPersistentData().m_128459_("X")
														+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("xRadius"))),
												(int) y + CheckBlock + 1.25, (entity.getPersistentData().m_128459_("Z")
														+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("zRadius")))),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Only the y part of this vector is non-zero. It is
									// Mth.m_216263_ with bounds 2 and 5 from a new RandomSource,
									// times 0.1, so each lifted block gets its own rise speed.
									entityToSpawn.m_20334_(0.0, Mth.m_216263_(RandomSource.m_216327_(), 2, 5) * 0.1, 0.0);
								}
							}
							// Let the falling block ride the transport entity
							if (!world.m_6443_(FallingBlockTransportEntity.class, AABB.m_165882_(
									new Vec3((entity.getPersistentData().m_128459_("X")
											+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("xRadius"))),
											(int) y + CheckBlock + 1.25, (entity.getPersistentData().m_128459_("Z")
													+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("zRadius")))),
									0.3, 0.3, 0.3), e -> true).isEmpty()
									&& !world.m_6443_(FallingBlockEntity.class,
											AABB.m_165882_(
													new Vec3(
															(entity.getPersistentData().m_128459_("X")
																	+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("xRadius"))),
															(int) y + CheckBlock + 1.25, (entity.getPersistentData().m_128459_("Z") + (Math.sin(
																	2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("zRadius")))),
													0.3, 0.3, 0.3),
											e -> true).isEmpty()) {
								((world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(
										new Vec3((entity.getPersistentData().m_128459_("X")
												+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"))),
												(int) y + CheckBlock + 1.25, (entity.getPersistentData().m_128459_("Z")
														+ (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("zRadius")))),
										0.3, 0.3, 0.3), e -> true).stream().sorted(new Object() {
											// Picks the falling block nearest the spawn point
											// within the 0.3 box that the check above found
											// non-empty.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf((entity.getPersistentData().m_128459_("X")
												+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"))),
												(int) y + CheckBlock + 1.25,
												(entity.getPersistentData().m_128459_("Z") + (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
														* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("zRadius")))))
										.findFirst().orElse(null))).m_20329_(
									((world.m_6443_(FallingBlockTransportEntity.class,
											AABB.m_165882_(
													new Vec3(
															(entity.getPersistentData().m_128459_("X")
																	+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("xRadius"))),
															(int) y + CheckBlock + 1.25, (entity.getPersistentData().m_128459_("Z") + (Math.sin(
																	2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("zRadius")))),
													0.8, 0.8, 0.8),
											e -> true).stream().sorted(new Object() {
												// The transport is searched in a 0.8 box with the
												// same centre, which contains the 0.3 box checked
												// above, so a transport is always found here.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf((entity.getPersistentData().m_128459_("X")
													+ (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("xRadius"))),
													(int) y + CheckBlock + 1.25,
													(entity.getPersistentData().m_128459_("Z") + (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
															* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("zRadius")))))
											.findFirst().orElse(null))));
							}
							{
								// The push-and-damage zone is centred on the entity's current
								// position plus this point's ring offset, half a block plus the
								// found offset above the entity, rather than on the stored X and
								// Z. The box is 3.6 wide, 1.8 each way.
								Vec3 _center = new Vec3((entity.m_20185_() + (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
										* entity.getPersistentData().m_128459_("xRadius"))), (entity.m_20186_() + 0.5 + CheckBlock),
										(entity.m_20189_() + (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("zRadius"))));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.6 / 2d), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Falling blocks, including the ones just lifted, and entity
									// types in the minecraft:no_entities tag are left alone. Every
									// other entity in the box is pushed.
									if (!(entityiterator instanceof FallingBlockEntity) && !(entityiterator.m_6095_().m_204039_(
											TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities"))))) {
										// Players get the stronger throw below: 1.8 per horizontal
										// axis and an upward part of y + 1 − y, which is 1 up to
										// floating-point rounding.
										if (entityiterator instanceof Player) {
											// The horizontal push is the sign of the offset from
											// the entity on each axis times a fixed strength, so
											// it points diagonally outward. An axis with no offset
											// gets no push.
											entityiterator.m_20256_(new Vec3((Math.signum(entityiterator.m_20185_() - entity.m_20185_()) * 1.8),
													y + 1 - y, (Math.signum(entityiterator.m_20189_() - entity.m_20189_()) * 1.8)));
										} else {
											// Other entities get 0.6 per horizontal axis with the
											// same sign rule, and 0.5 upward.
											entityiterator.m_20256_(new Vec3((Math.signum(entityiterator.m_20185_() - entity.m_20185_()) * 0.6),
													0.5, (Math.signum(entityiterator.m_20189_() - entity.m_20189_()) * 0.6)));
										}
										// Entity types tagged elder_weapons:herobrine_team are
										// still pushed but not damaged.
										if (!(entityiterator.m_6095_().m_204039_(
												TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team"))))) {
											// Damage is 11 plus the incremented WavesNumber, so 12
											// on the first wave up to 16 on the fifth, with the
											// procedure's entity as the source. Each ring point
											// runs its own query, so an entity within reach of
											// several points is pushed and hit once per point in
											// the same call.
											entityiterator.m_6469_(new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
													(float) (11 + entity.getPersistentData().m_128459_("WavesNumber")));
										}
									}
								}
							}
						}
						// Loop advances even for skipped points, so the while loop always ends
						// after BlockAmount points.
						entity.getPersistentData().m_128347_("Loop", (entity.getPersistentData().m_128459_("Loop") + 1));
					}
				} else if (entity.getPersistentData().m_128459_("TimeToSpawn") < 105) {
					// After the fifth wave the counter climbs from 65 to 105, a pause of 40 calls.
					entity.getPersistentData().m_128347_("TimeToSpawn", (entity.getPersistentData().m_128459_("TimeToSpawn") + 1));
				} else {
					// Setting DATA_Spawned stops all later processing. For any entity that is not
					// a HerobrineEntity nothing is set, so every later call comes back to this
					// branch.
					if (entity instanceof HerobrineEntity _entity)
						_entity.m_20088_().m_135381_(HerobrineEntity.DATA_Spawned, true);
				}
			}
		}
	}
}
