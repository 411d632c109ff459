/*
 * Runs one tick of a boss's attack animations. Each call counts down "AnimationController" in the
 * entity's persistent data, and "AnimationExecutor" picks which move fires at given countdown
 * values. The moves are a forward slash, a repeating sweep, a strong hit on the current target
 * only, two ring-shaped ground shockwaves that throw up falling blocks and knock back nearby
 * entities, and a kick that also strips a held item and wears down armour. When the "Magic" flag
 * is set, the tick goes to HerobrineProcedurePart4Procedure instead. State between ticks lives
 * only in persistent-data keys such as Sweep, WavesNumber, X, Z, Loop, BlockAmount, xRadius and
 * zRadius. A move only plays once AnimationController holds a positive start value.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields: every value that must survive from one tick to the next is kept in the entity's
 * persistent data.
 */
public class HerobrineProcedurePart3Procedure {
	/**
	 * Meant to be called once per tick. x and z are used only as the shockwave ring centre and y
	 * only as the base height for the shockwave surface search; every other position comes from
	 * the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no persistent data to read, so nothing runs.
		if (entity == null)
			return;
		boolean HitEnemy = false;
		// Vertical offset from (int) y found by the surface search; it is reset to zero for each
		// ring point.
		double CheckBlock = 0;
		double RandomNumber = 0;
		// Placeholder state; each shockwave point overwrites it with the block under that point
		// before anything is spawned.
		BlockState ShockWaveBlockState = Blocks.f_50016_.m_49966_();
		// Nothing runs at zero or below, not even the Magic branch. The counter is decremented
		// first, so every test below sees the new value: a stored 15 reaches the branches as 14.
		if (entity.getPersistentData().m_128459_("AnimationController") > 0) {
			entity.getPersistentData().m_128347_("AnimationController", (entity.getPersistentData().m_128459_("AnimationController") - 1));
			// A true Magic flag sends the whole tick to the part-four procedure; false runs the
			// physical moves 0 to 5 below.
			if (entity.getPersistentData().m_128471_("Magic") == false) {
				// An AnimationExecutor value outside 0 to 5 matches no branch, so only the
				// countdown advances.
				if (entity.getPersistentData().m_128459_("AnimationExecutor") == 0) {
					// The slash lands on exactly one tick, when the decremented countdown equals
					// 14.
					if (entity.getPersistentData().m_128459_("AnimationController") == 14) {
						// The outer test already rules out the client, so the inner branch is the
						// one taken. Passing a null player to the level's sound call makes every
						// nearby client hear the swing.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:swing2")), SoundSource.HOSTILE, (float) 1.8, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:swing2")), SoundSource.HOSTILE, (float) 1.8, 1, false);
							}
						}
						{
							// The hit point is the boss's feet position plus its look vector, so
							// it lies one block ahead in the facing direction.
							Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_()).f_82479_), (entity.m_20186_() + (entity.m_20154_()).f_82480_), (entity.m_20189_() + (entity.m_20154_()).f_82481_));
							// Every entity within 1.8 blocks of that point on each axis, nearest
							// first. The order only changes which victim is hurt first. The boss
							// itself can fall inside the box; only the two tag tests below filter
							// entities out.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.8), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Entities whose type is in either tag are skipped, so entity
								// types in the herobrine_team tag never take this hit.
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
									// Only a Mob with a living current target counts. If the
									// victim is that target it takes the heavier hit; anyone else
									// in the box takes the lighter one.
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof LivingEntity && entityiterator == (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)) {
										// Damage grows with the health the boss has lost: 24 + max
										// health − current health. A boss at 300 of 500 deals 24 +
										// 200 = 224. A boss that is not a LivingEntity gets −1 −
										// (−1) = 0 extra.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
												24 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEntHealth ? _livEntHealth.m_21223_() : -1));
									} else {
										// Same formula with a base of 8, so with the boss at 300
										// of 500 bystanders take 208.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
												8 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEntHealth ? _livEntHealth.m_21223_() : -1));
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("AnimationExecutor") == 1) {
					// The sweep is active only while the countdown is between 30 and 10 inclusive.
					if (entity.getPersistentData().m_128459_("AnimationController") >= 10 && entity.getPersistentData().m_128459_("AnimationController") <= 30) {
						// Sweep is a persistent cooldown. At 0 the sweep fires and Sweep is set to
						// 3; the next three ticks count it down to 0, so hits come every fourth
						// tick. Starting from Sweep 0 at countdown 30, hits land at 30, 26, 22,
						// 18, 14 and 10. Sweep is not reset when the window closes, so the next
						// use starts from the leftover value.
						if (entity.getPersistentData().m_128459_("Sweep") == 0) {
							entity.getPersistentData().m_128347_("Sweep", 3);
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, (float) 1.8, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, (float) 1.8, 1, false);
								}
							}
							{
								// The sweep is centred on the boss itself, not ahead of it, so it
								// reaches 2.4 blocks in every horizontal direction.
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.4), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
											&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
										// Slows the victim's next movement step to a quarter
										// horizontally and a twentieth vertically, using the air
										// state as the block it is "stuck" in.
										entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
										// Here the bonus comes from the victim's own missing
										// health, not the boss's: a player at 8 of 20 takes 5 + 12
										// = 17. A victim that is not a LivingEntity gets exactly
										// 5.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
												5 + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entityiterator instanceof LivingEntity _livEntHealth ? _livEntHealth.m_21223_() : -1));
										// Set after the hit so the invulnerability window that the
										// hit started is cut to 5 ticks, letting the next sweep
										// four ticks later land.
										entityiterator.f_19802_ = 5;
									}
								}
							}
						} else {
							// Counts down the cooldown on ticks where no sweep fires.
							entity.getPersistentData().m_128347_("Sweep", (entity.getPersistentData().m_128459_("Sweep") - 1));
						}
					}
				} else if (entity.getPersistentData().m_128459_("AnimationExecutor") == 2) {
					// This strike also fires only at countdown 14, but it hurts nothing except the
					// boss's current living target.
					if (entity.getPersistentData().m_128459_("AnimationController") == 14) {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:swing1")), SoundSource.HOSTILE, (float) 1.8, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:swing1")), SoundSource.HOSTILE, (float) 1.8, 1, false);
							}
						}
						{
							// Centred on the boss with a reach of 2 blocks; entities in range
							// other than the target are left untouched.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
									// A boss that is not a Mob, or has no living target, hits
									// nobody with this move.
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof LivingEntity && entityiterator == (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)) {
										// 24 plus the target's own missing health: a target at 14
										// of 20 takes 24 + 6 = 30.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
												24 + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entityiterator instanceof LivingEntity _livEntHealth ? _livEntHealth.m_21223_() : -1));
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("AnimationExecutor") == 3) {
					// Setup phase: while the countdown is above 32, the wave counter is zeroed and
					// the ring centre is recorded. This repeats each tick, so the x and z from the
					// last setup tick are kept.
					if (entity.getPersistentData().m_128459_("AnimationController") > 32) {
						entity.getPersistentData().m_128347_("WavesNumber", 0);
						// The centre is stored so that all 30 waves keep expanding around the same
						// spot even if the caller's coordinates change later.
						entity.getPersistentData().m_128347_("X", x);
						entity.getPersistentData().m_128347_("Z", z);
					} else if (entity.getPersistentData().m_128459_("WavesNumber") < 30) {
						{
							// Up to 30 waves follow, one per tick, each wider than the last.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Shakes the camera for players within 50 blocks on each axis. Only
							// players without the effect get it, and the effect is added only on
							// the server.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator instanceof Player)
										&& ((entityiterator instanceof LivingEntity _livEntCamera ? !_livEntCamera.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get()) : true))) {
									if (entityiterator instanceof LivingEntity _entity) {
										// 10 ticks at amplifier 0, with the two false flags
										// turning off the ambient and particle options, so it
										// expires between most waves and can be applied again.
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.CAMERA_SHAKE.get(), 10, 0, false, false));
									}
								}
							}
						}
						// Loop is the index of the ring point being processed. It is kept in
						// persistent data but is fully used up within this tick.
						entity.getPersistentData().m_128347_("Loop", 0);
						// 300 points per ring; the angle step is 2π / 300, about 0.021 radians.
						entity.getPersistentData().m_128347_("BlockAmount", 300);
						// The radius is read before WavesNumber is incremented, so the first wave
						// has radius 3 and the thirtieth has radius 32.
						entity.getPersistentData().m_128347_("xRadius", (3 + entity.getPersistentData().m_128459_("WavesNumber")));
						entity.getPersistentData().m_128347_("zRadius", (3 + entity.getPersistentData().m_128459_("WavesNumber")));
						// Incremented before the sounds and damage below, so they see the 1-based
						// wave number.
						entity.getPersistentData().m_128347_("WavesNumber", (entity.getPersistentData().m_128459_("WavesNumber") + 1));
						if (!world.m_5776_()) {
							// Waves 1 to 29 play the rising shock sound; the thirtieth instead
							// plays impact at volume 2 + 30 × 0.5 = 17 and pitch 1.
							if (entity.getPersistentData().m_128459_("WavesNumber") < 30) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// Volume and pitch grow with each wave: wave 10 plays at
										// volume 7.0 and pitch 3.5.
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:shock_wave")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), (float) (entity.getPersistentData().m_128459_("WavesNumber") * 0.35));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:shock_wave")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), (float) (entity.getPersistentData().m_128459_("WavesNumber") * 0.35), false);
									}
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:impact")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:impact")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), 1, false);
									}
								}
							}
						}
						// Blocks are spawned and entities hit only on the server side.
						if (!world.m_5776_()) {
							// Walk a ring of points around the stored centre and throw up a falling block at each surface point
							while (entity.getPersistentData().m_128459_("Loop") < entity.getPersistentData().m_128459_("BlockAmount")) {
								// The surface search starts at (int) y each time. A point whose
								// search fails is simply skipped by the condition below.
								CheckBlock = 0;
								// Search up or down (at most 10 steps) for the surface at this ring point
								for (int index0 = 0; index0 < 10 && (!world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X") + Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity
												.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("xRadius"), (int) y - 1 + CheckBlock,
												entity.getPersistentData().m_128459_("Z")
														+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("zRadius")))
										.m_60815_() || world.m_8055_(BlockPos.m_274561_(
												entity.getPersistentData().m_128459_("X") + Math.cos(
														2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"),
												(int) y + CheckBlock,
												entity.getPersistentData().m_128459_("Z")
														+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("zRadius")))
												.m_60815_()); index0++) {
									// Inside solid ground the search steps up; in open air it
									// steps down. After 10 steps without finding solid under
									// non-solid, the point fails.
									if (world.m_8055_(BlockPos.m_274561_(
											entity.getPersistentData().m_128459_("X") + Math.cos(
													2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("xRadius"),
											(int) y + CheckBlock,
											entity.getPersistentData().m_128459_("Z")
													+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("zRadius")))
											.m_60815_()) {
										// Moves up one block while the cell at the current level
										// still blocks.
										CheckBlock = (CheckBlock + 1);
									} else {
										// Moves down one block when the current level is open but
										// the cell beneath is too.
										CheckBlock = (CheckBlock - 1);
									}
								}
								// A point qualifies only if the cell below is solid, the cell at
								// the found level is open, and no falling-block entity lies in the
								// 0.3 box two blocks above the found level. With y = 64.7 and
								// CheckBlock 0 that is solid at 63, open at 64, and the test box
								// at 66.
								if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
										+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("xRadius"),
										(int) y - 1 + CheckBlock, entity.getPersistentData().m_128459_("Z")
												+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("zRadius")))
										.m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
												+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"),
												(int) y + CheckBlock, entity.getPersistentData().m_128459_("Z")
														+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("zRadius"))).m_60815_()
										&& world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
												+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("xRadius"),
												(int) y + 2 + CheckBlock,
												(entity.getPersistentData().m_128459_("Z")
														+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("zRadius"))),
												0.3, 0.3, 0.3),
												e -> true).isEmpty()) {
									// The block under the point supplies the thrown block's look,
									// so each wave throws up blocks matching the ground it passes
									// over.
									ShockWaveBlockState = world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
											+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("xRadius"),
											(int) y - 1 + CheckBlock, entity.getPersistentData().m_128459_("Z")
													+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("zRadius")));
									if (world instanceof ServerLevel _level) {
										// Adding 1.25 and letting BlockPos.containing floor the
										// result puts the falling block in the cell one above the
										// open cell: 64 + 1.25 becomes cell 65.
										FallingBlockEntity.m_201971_(_level,
												BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
														+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("xRadius"),
														(int) y + CheckBlock + 1.25,
														(entity.getPersistentData().m_128459_("Z")
																+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("zRadius"))),
												ShockWaveBlockState);
									}

									// A companion transport entity is spawned in the same cell,
									// and the falling block is mounted on it below.
									if (world instanceof ServerLevel _serverLevel) {
										Entity entityToSpawn = ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get()
												.m_262496_(_serverLevel,
														BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
																+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("xRadius"),
																(int) y + CheckBlock + 1.25,
																(entity.getPersistentData().m_128459_("Z") + Math.sin(
																		2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																				* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("zRadius"))),
														MobSpawnType.MOB_SUMMONED);
										// Spawning can fail and return null, in which case no
										// launch velocity is set.
										if (entityToSpawn != null) {
											// Launches straight up at a random speed from 0.2 to
											// 0.5 (a draw between 2 and 5, times 0.1), using a new
											// random source on each call.
											entityToSpawn.m_20334_(0, Mth.m_216263_(RandomSource.m_216327_(), 2, 5) * 0.1, 0);
										}
									}
									// Mount the falling block on the transport entity so both rise together
									if (!world
											.m_6443_(FallingBlockTransportEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
															+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																	* entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("xRadius"),
															(int) y + CheckBlock + 1.25,
															(entity.getPersistentData().m_128459_("Z")
																	+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																			* entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("zRadius"))),
															0.3, 0.3, 0.3),
													e -> true)
											.isEmpty()
											&& !world
													.m_6443_(FallingBlockEntity.class,
															AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
																	+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																			* entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("xRadius"),
																	(int) y + CheckBlock + 1.25,
																	(entity.getPersistentData().m_128459_("Z")
																			+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																					* entity.getPersistentData().m_128459_("Loop"))
																					* entity.getPersistentData().m_128459_("zRadius"))),
																	0.3, 0.3, 0.3),
															e -> true)
													.isEmpty()) {
										(world
												.m_6443_(FallingBlockEntity.class,
														AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
																+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("xRadius"),
																(int) y + CheckBlock + 1.25,
																(entity.getPersistentData().m_128459_("Z")
																		+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																				* entity.getPersistentData().m_128459_("Loop"))
																				* entity.getPersistentData().m_128459_("zRadius"))),
																0.3, 0.3, 0.3),
														e -> true)
												.stream().sorted(new Object() {
													// Builds a comparator by squared distance to one
													// point, so sorted().findFirst() picks the entity
													// nearest the ring point.
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														// Comparing squared distances gives the same order
														// as true distances without a square root.
														return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
													}
												}.compareDistOf(entity.getPersistentData().m_128459_("X")
														+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("xRadius"),
														(int) y + CheckBlock + 1.25, entity.getPersistentData().m_128459_("Z")
																+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("zRadius")))
												.findFirst().orElse(null)).m_20329_((world
														.m_6443_(FallingBlockTransportEntity.class,
																AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
																		+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																				* entity.getPersistentData().m_128459_("Loop"))
																				* entity.getPersistentData().m_128459_("xRadius"),
																		(int) y + CheckBlock + 1.25,
																		(entity.getPersistentData().m_128459_("Z")
																				+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																						* entity.getPersistentData().m_128459_("Loop"))
																						* entity.getPersistentData().m_128459_("zRadius"))),
																		0.8, 0.8, 0.8),
																e -> true)
														.stream().sorted(new Object() {
															// Same nearest-first helper, here used to choose
															// which transport the falling block rides; that
															// search uses a larger 0.8 box.
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																// Squared distance from each transport to the ring
																// point.
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(entity.getPersistentData().m_128459_("X")
																+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("xRadius"),
																(int) y + CheckBlock + 1.25,
																entity.getPersistentData().m_128459_("Z")
																		+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																				* entity.getPersistentData().m_128459_("Loop"))
																				* entity.getPersistentData().m_128459_("zRadius")))
														.findFirst().orElse(null)));
									}
									{
										// The hit zone follows the ring vector but starts from the
										// boss's current x and z, not the stored centre, and sits
										// 0.5 above the boss's feet plus the surface offset.
										Vec3 _center = new Vec3((entity.m_20185_() + Math
												.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("xRadius")),
												entity.m_20186_() + 0.5 + CheckBlock,
												(entity.m_20189_() + Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("zRadius")));
										// Everything within 1.9 blocks of that zone; this runs
										// once per qualifying ring point, so an entity near
										// several points can be hit several times in one tick.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.9), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// The thrown falling blocks and tagged types are left
											// out, so the wave does not push its own debris.
											if (!(entityiterator instanceof FallingBlockEntity)
													&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
													&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
												// Players are thrown much harder than other
												// entities.
												if (entityiterator instanceof Player) {
													// Math.signum makes each horizontal component ±3.35
													// or 0, so the push runs along the axes away from
													// the boss: a player at dx = +2, dz = −0.1 gets
													// (3.35, 1.3, −3.35). A diagonal push is therefore
													// longer than a straight one.
													entityiterator.m_20256_(new Vec3(Math.signum(entityiterator.m_20185_() - entity.m_20185_()) * 3.35, 1.3,
															Math.signum(entityiterator.m_20189_() - entity.m_20189_()) * 3.35));
												} else {
													// Non-player entities get a softer launch of 1.2 per
													// horizontal axis and 0.85 upward.
													entityiterator.m_20256_(new Vec3(Math.signum(entityiterator.m_20185_() - entity.m_20185_()) * 1.2, 0.85,
															Math.signum(entityiterator.m_20189_() - entity.m_20189_()) * 1.2));
												}
												if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
													// Damage rises by one per wave: wave 1 deals 23 and
													// wave 30 deals 52.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
															(float) (22 + entity.getPersistentData().m_128459_("WavesNumber")));
												}
											}
										}
									}
								}
								// Moves to the next angle. The while loop keeps going until all
								// 300 points are done, so a whole ring is built in a single tick.
								entity.getPersistentData().m_128347_("Loop", (entity.getPersistentData().m_128459_("Loop") + 1));
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("AnimationExecutor") == 4) {
					// Smaller shockwave: the setup phase lasts while the countdown is above 25,
					// and the stored centre is again taken from the arguments.
					if (entity.getPersistentData().m_128459_("AnimationController") > 25) {
						entity.getPersistentData().m_128347_("WavesNumber", 0);
						entity.getPersistentData().m_128347_("X", x);
						entity.getPersistentData().m_128347_("Z", z);
					} else if (entity.getPersistentData().m_128459_("WavesNumber") < 3) {
						{
							// Only three waves follow here, so players within 50 blocks get at
							// most three shakes.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator instanceof Player)
										&& ((entityiterator instanceof LivingEntity _livEntCamera ? !_livEntCamera.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get()) : true))) {
									if (entityiterator instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.CAMERA_SHAKE.get(), 10, 0, false, false));
									}
								}
							}
						}
						// Loop is reset so the ring walk below starts at angle zero.
						entity.getPersistentData().m_128347_("Loop", 0);
						// Only 30 points per ring, one every 12 degrees, so the ring is sparse
						// next to the 300-point version.
						entity.getPersistentData().m_128347_("BlockAmount", 30);
						// Radii are 3, 4 and 5 for the three waves.
						entity.getPersistentData().m_128347_("xRadius", (3 + entity.getPersistentData().m_128459_("WavesNumber")));
						entity.getPersistentData().m_128347_("zRadius", (3 + entity.getPersistentData().m_128459_("WavesNumber")));
						// After this increment, waves 1 and 2 play shock_wave and wave 3 plays
						// impact.
						entity.getPersistentData().m_128347_("WavesNumber", (entity.getPersistentData().m_128459_("WavesNumber") + 1));
						if (!world.m_5776_()) {
							// Wave 3 is the last one because the guard above stops at WavesNumber
							// 3.
							if (entity.getPersistentData().m_128459_("WavesNumber") < 3) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:shock_wave")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), (float) (entity.getPersistentData().m_128459_("WavesNumber") * 0.35));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:shock_wave")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), (float) (entity.getPersistentData().m_128459_("WavesNumber") * 0.35), false);
									}
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:impact")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:impact")), SoundSource.BLOCKS,
												(float) (2 + entity.getPersistentData().m_128459_("WavesNumber") * 0.5), 1, false);
									}
								}
							}
						}
						// Walk a ring of points around the stored centre and throw up a falling block at each surface point
						while (entity.getPersistentData().m_128459_("Loop") < entity.getPersistentData().m_128459_("BlockAmount")) {
							// Unlike the larger wave, this ring walk is not wrapped in a server
							// check. On the client each point only runs the surface search,
							// because the spawn condition below ends with its own client test.
							CheckBlock = 0;
							// Search up or down (at most 10 steps) for the surface at this ring point
							for (int index1 = 0; index1 < 10 && (!world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X") + Math.cos(
									2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("xRadius"),
									(int) y - 1 + CheckBlock, entity.getPersistentData().m_128459_("Z")
											+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("zRadius")))
									.m_60815_()
									|| world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
											+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("xRadius"),
											(int) y + CheckBlock,
											entity.getPersistentData().m_128459_("Z")
													+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("zRadius")))
											.m_60815_()); index1++) {
								// Uses y without the (int) cast. BlockPos.containing floors it, so
								// for positive y this gives the same cell as the search condition.
								if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
										+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("xRadius"),
										y + CheckBlock,
										entity.getPersistentData().m_128459_("Z")
												+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("zRadius")))
										.m_60815_()) {
									// Steps up out of solid ground.
									CheckBlock = (CheckBlock + 1);
								} else {
									// Steps down through open air.
									CheckBlock = (CheckBlock - 1);
								}
							}
							// The same three surface tests as the large wave, plus the final
							// client test that keeps spawning and damage on the server.
							if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
									+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
											* entity.getPersistentData().m_128459_("xRadius"),
									(int) y - 1 + CheckBlock, entity.getPersistentData().m_128459_("Z")
											+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("zRadius")))
									.m_60815_()
									&& !world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
											+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
													* entity.getPersistentData().m_128459_("xRadius"),
											(int) y + CheckBlock, entity.getPersistentData().m_128459_("Z")
													+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("zRadius")))
											.m_60815_()
									&& world
											.m_6443_(FallingBlockEntity.class,
													AABB.m_165882_(new Vec3(
															entity.getPersistentData().m_128459_("X") + Math.cos(
																	2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("xRadius"),
															(int) y + 2 + CheckBlock,
															(entity.getPersistentData().m_128459_("Z") + Math.sin(
																	2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("zRadius"))),
															0.3, 0.3, 0.3),
													e -> true)
											.isEmpty()
									&& !world.m_5776_()) {
								// The surface block under the point becomes the look of the thrown
								// block.
								ShockWaveBlockState = world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
										+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
												* entity.getPersistentData().m_128459_("xRadius"),
										(int) y - 1 + CheckBlock, entity.getPersistentData().m_128459_("Z")
												+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
														* entity.getPersistentData().m_128459_("zRadius")));
								// Spawned one cell above the open cell, as in the large wave.
								if (world instanceof ServerLevel _level) {
									// Takes the state captured just above.
									FallingBlockEntity.m_201971_(_level,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
													+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("xRadius"),
													(int) y + CheckBlock + 1.25,
													(entity.getPersistentData().m_128459_("Z")
															+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																	* entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("zRadius"))),
											ShockWaveBlockState);
								}
								// The transport shares the falling block's cell so the two can be
								// linked right after.
								if (world instanceof ServerLevel _serverLevel) {
									// Spawned as a summoned mob at the ring point.
									Entity entityToSpawn = ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get()
											.m_262496_(_serverLevel,
													BlockPos.m_274561_(entity.getPersistentData().m_128459_("X")
															+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																	* entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("xRadius"),
															(int) y + CheckBlock + 1.25,
															(entity.getPersistentData().m_128459_("Z") + Math.sin(
																	2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																			* entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("zRadius"))),
													MobSpawnType.MOB_SUMMONED);
									// A failed spawn leaves nothing to launch.
									if (entityToSpawn != null) {
										// Upward launch speed between 0.2 and 0.5.
										entityToSpawn.m_20334_(0, Mth.m_216263_(RandomSource.m_216327_(), 2, 5) * 0.1, 0);
									}
								}
								// Mount the falling block on the transport entity so both rise together
								if (!world
										.m_6443_(FallingBlockTransportEntity.class,
												AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
														+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																* entity.getPersistentData().m_128459_("Loop"))
																* entity.getPersistentData().m_128459_("xRadius"),
														(int) y + CheckBlock + 1.25,
														(entity.getPersistentData().m_128459_("Z")
																+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("zRadius"))),
														0.3, 0.3, 0.3),
												e -> true)
										.isEmpty()
										&& !world
												.m_6443_(FallingBlockEntity.class,
														AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
																+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																		* entity.getPersistentData().m_128459_("Loop"))
																		* entity.getPersistentData().m_128459_("xRadius"),
																(int) y + CheckBlock + 1.25,
																(entity.getPersistentData().m_128459_("Z")
																		+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																				* entity.getPersistentData().m_128459_("Loop"))
																				* entity.getPersistentData().m_128459_("zRadius"))),
																0.3, 0.3, 0.3),
														e -> true)
												.isEmpty()) {
									(world
											.m_6443_(FallingBlockEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
															+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																	* entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("xRadius"),
															(int) y + CheckBlock + 1.25,
															(entity.getPersistentData().m_128459_("Z")
																	+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																			* entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("zRadius"))),
															0.3, 0.3, 0.3),
													e -> true)
											.stream().sorted(new Object() {
												// Comparator helper that orders candidate falling
												// blocks by squared distance from the ring point.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													// Nearest falling block first.
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.getPersistentData().m_128459_("X") + Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
													* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("xRadius"),
													(int) y + CheckBlock + 1.25, entity.getPersistentData().m_128459_("Z") + Math.sin(
															2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
															* entity.getPersistentData().m_128459_("zRadius")))
											.findFirst().orElse(null)).m_20329_((world.m_6443_(FallingBlockTransportEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("X")
															+ Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount") * entity.getPersistentData().m_128459_("Loop"))
																	* entity.getPersistentData().m_128459_("xRadius"),
															(int) y + CheckBlock + 1.25,
															(entity.getPersistentData().m_128459_("Z")
																	+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																			* entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("zRadius"))),
															0.8, 0.8, 0.8),
													e -> true).stream()
													.sorted(new Object() {
														// Comparator helper that orders candidate
														// transports, found in a 0.8 box, by distance.
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															// Nearest transport first.
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
														}
													}.compareDistOf(
															entity.getPersistentData().m_128459_("X") + Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																	* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("xRadius"),
															(int) y + CheckBlock + 1.25, entity.getPersistentData().m_128459_("Z")
																	+ Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
																			* entity.getPersistentData().m_128459_("Loop"))
																			* entity.getPersistentData().m_128459_("zRadius")))
													.findFirst().orElse(null)));
								}
								{
									// Hit zone centred on the boss's current position plus the
									// ring offset, half a block above its feet plus the surface
									// offset.
									Vec3 _center = new Vec3((entity.m_20185_() + Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
											* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("xRadius")),
											entity.m_20186_() + 0.5 + CheckBlock, (entity.m_20189_() + Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("BlockAmount")
													* entity.getPersistentData().m_128459_("Loop")) * entity.getPersistentData().m_128459_("zRadius")));
									// A reach of 1.8 here, against 1.9 in the large wave.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.8), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									// Entities near several qualifying points can be hit once per
									// point.
									for (Entity entityiterator : _entfound) {
										// Falling blocks and tagged types are skipped.
										if (!(entityiterator instanceof FallingBlockEntity)
												&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
												&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
											// Lighter knockback than the large wave.
											if (entityiterator instanceof Player) {
												// Players get ±1.5 per horizontal axis away from the
												// boss and 1 upward.
												entityiterator.m_20256_(new Vec3(Math.signum(entityiterator.m_20185_() - entity.m_20185_()) * 1.5, 1,
														Math.signum(entityiterator.m_20189_() - entity.m_20189_()) * 1.5));
											} else {
												// Other entities get ±0.5 and 0.5 upward.
												entityiterator.m_20256_(new Vec3(Math.signum(entityiterator.m_20185_() - entity.m_20185_()) * 0.5, 0.5,
														Math.signum(entityiterator.m_20189_() - entity.m_20189_()) * 0.5));
											}
											if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
												// Uses a different damage type from every other hit
												// in this procedure. Wave 1 deals 13 and wave 3
												// deals 15.
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity),
														(float) (12 + entity.getPersistentData().m_128459_("WavesNumber")));
											}
										}
									}
								}
							}
							// Next of the 30 angles; the ring finishes within this tick.
							entity.getPersistentData().m_128347_("Loop", (entity.getPersistentData().m_128459_("Loop") + 1));
						}
					}
				} else if (entity.getPersistentData().m_128459_("AnimationExecutor") == 5) {
					// The countdown falls 17, 16, 15, so the item stripping below runs first, then
					// this kick, then the break sound.
					if (entity.getPersistentData().m_128459_("AnimationController") == 16) {
						// Kick sound, heard by all nearby clients.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:kick")), SoundSource.HOSTILE, (float) 1.2, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elder_weapons:kick")), SoundSource.HOSTILE, (float) 1.2, 1, false);
							}
						}
						{
							// One block ahead of the boss's feet along its look vector.
							Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_()).f_82479_), (entity.m_20186_() + (entity.m_20154_()).f_82480_), (entity.m_20189_() + (entity.m_20154_()).f_82481_));
							// Tight reach of 1.3 blocks around that point.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("elder_weapons:herobrine_team")))) {
									// Adds the boss's horizontal look direction times 7.5 to the
									// victim's motion, plus 0.25 upward.
									entityiterator.m_5997_((entity.m_20154_()).f_82479_ * 7.5, 0.25, (entity.m_20154_()).f_82481_ * 7.5);
									// For a player this is health − (health − 5) = 5. For other
									// living entities it is health − 1, which would leave a
									// 20-health mob at 1 before armour. A non-living victim gets
									// −1 − 1 = −2.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
											(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof Player
													? (entityiterator instanceof LivingEntity _livEntHealth ? _livEntHealth.m_21223_() : -1) - 5
													: 1));
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("AnimationController") == 17) {
						{
							// Same point ahead of the boss as the kick, but this runs one tick
							// earlier, at countdown 17.
							Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_()).f_82479_), (entity.m_20186_() + (entity.m_20154_()).f_82480_), (entity.m_20189_() + (entity.m_20154_()).f_82481_));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							// Only players are affected by the stripping and armour wear.
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									// A main-hand item of the checked type is replaced, not
									// dropped.
									if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_) {
										if (entityiterator instanceof LivingEntity _entity) {
											// A one-count stack built from the block constant,
											// used as the replacement.
											ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
											_setstack.m_41764_(1);
											// Writes the replacement into the main hand; marking
											// the inventory changed right after flags the new
											// contents for syncing.
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									}
									// The off hand is checked on its own, so a player holding the
									// item in both hands loses both.
									if ((entityiterator instanceof LivingEntity _livEntOff ? _livEntOff.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_) {
										if (entityiterator instanceof LivingEntity _offHandEntity) {
											// Same replacement stack for the off hand.
											ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
											_setstack.m_41764_(1);
											_offHandEntity.m_21008_(InteractionHand.OFF_HAND, _setstack);
											if (_offHandEntity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									}
									{
										// Each armour slot takes 20 durability damage, with a new
										// random source and no player passed to the call.
										ItemStack _ist = (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
										// The call returns true only when this damage breaks the
										// piece. Empty or undamageable stacks return false and are
										// left alone.
										if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
											// A broken piece is removed from its stack and its
											// damage value reset to zero.
											_ist.m_41774_(1);
											_ist.m_41721_(0);
										}
									}
									{
										// Leggings get the same 20-point wear.
										ItemStack _ist = (entityiterator instanceof LivingEntity _entGetLegs ? _entGetLegs.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
										if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
											_ist.m_41774_(1);
											_ist.m_41721_(0);
										}
									}
									{
										// Chest slot, same rule.
										ItemStack _ist = (entityiterator instanceof LivingEntity _entGetChest ? _entGetChest.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
										if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
											_ist.m_41774_(1);
											_ist.m_41721_(0);
										}
									}
									{
										// Helmet slot, same rule; all four slots are checked every
										// time.
										ItemStack _ist = (entityiterator instanceof LivingEntity _entGetHead ? _entGetHead.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
										if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
											_ist.m_41774_(1);
											_ist.m_41721_(0);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("AnimationController") == 15) {
						// Countdown 15, one tick after the kick: only a break sound plays.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.HOSTILE, (float) 0.9, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.HOSTILE, (float) 0.9, 1, false);
							}
						}
					}
				}
			} else {
				// Part four receives the world, y and the entity but neither x nor z. It runs
				// after the countdown here has already been decremented.
				HerobrineProcedurePart4Procedure.execute(world, y, entity);
			}
		}
	}
}
