/*
 * Declares the mod's entity types in a Forge deferred register and, on the mod event bus, runs
 * per-entity setup and supplies attribute sets. Each constant is an EntityType.Builder passed to
 * the private register helper, which defers building the type until Forge fills the entity
 * registry. During common setup, init queues each entity class's init() onto the main thread, and
 * registerAttributes pairs each type with the result of its createAttributes() chain. FISH is left
 * out of both handlers, while the other seven types appear in both.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.entity.AlexKatanaRainEntity;
import net.mcreator.elderweapons.entity.EntityScytheInAirEntity;
import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.mcreator.elderweapons.entity.FishEntity;
import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.mcreator.elderweapons.entity.RedStormEntity;
import net.mcreator.elderweapons.entity.SkullGuardEntity;
import net.mcreator.elderweapons.entity.UltraFishEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElderWeaponsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"elder_weapons");
	/**
	 * The MONSTER-category types share velocity updates and update interval 3. Tracking range
	 * varies: 64, 256, 60 or 128. The float pair passed to m_20699_ differs per type, e.g. 0.6f
	 * and 1.8f here against 1f and 2.4f for SKULL_GUARD.
	 */
	public static final RegistryObject<EntityType<EntityScytheInAirEntity>> ENTITY_SCYTHE_IN_AIR = register(
			"entity_scythe_in_air",
			EntityType.Builder.<EntityScytheInAirEntity>m_20704_(EntityScytheInAirEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EntityScytheInAirEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AlexKatanaRainEntity>> ALEX_KATANA_RAIN = register("alex_katana_rain",
			EntityType.Builder.<AlexKatanaRainEntity>m_20704_(AlexKatanaRainEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AlexKatanaRainEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RedStormEntity>> RED_STORM = register("red_storm",
			EntityType.Builder.<RedStormEntity>m_20704_(RedStormEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RedStormEntity::new).m_20719_().m_20699_(1f, 0.7f));
	/**
	 * FALLING_BLOCK_TRANSPORT and HEROBRINE use tracking range 256, four times the 64 used by the
	 * scythe, katana rain and red storm types.
	 */
	public static final RegistryObject<EntityType<FallingBlockTransportEntity>> FALLING_BLOCK_TRANSPORT = register(
			"falling_block_transport",
			EntityType.Builder.<FallingBlockTransportEntity>m_20704_(FallingBlockTransportEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(FallingBlockTransportEntity::new).m_20719_().m_20699_(1f, 1.2f));
	public static final RegistryObject<EntityType<HerobrineEntity>> HEROBRINE = register("herobrine",
			EntityType.Builder.<HerobrineEntity>m_20704_(HerobrineEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(HerobrineEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * FISH differs from the rest: it is in the MISC category, uses update interval 1 instead of 3,
	 * and has no m_20719_ call in its chain.
	 */
	public static final RegistryObject<EntityType<FishEntity>> FISH = register("fish",
			EntityType.Builder.<FishEntity>m_20704_(FishEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FishEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * At 60, the tracking range of ULTRA_FISH is the only one below 64 here.
	 */
	public static final RegistryObject<EntityType<UltraFishEntity>> ULTRA_FISH = register("ultra_fish",
			EntityType.Builder.<UltraFishEntity>m_20704_(UltraFishEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3)
					.setCustomClientFactory(UltraFishEntity::new).m_20719_().m_20699_(0.5f, 0.3f));
	public static final RegistryObject<EntityType<SkullGuardEntity>> SKULL_GUARD = register("skull_guard",
			EntityType.Builder.<SkullGuardEntity>m_20704_(SkullGuardEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(SkullGuardEntity::new).m_20719_().m_20699_(1f, 2.4f));

	/**
	 * Wraps the builder in a supplier, so m_20712_ runs with the registry name only when Forge
	 * fills the registry. The cast to EntityType<T> is unchecked and relies on the builder being
	 * typed with the same T.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * enqueueWork runs the block on the main thread after the parallel setup phase, so these
	 * init() calls run one after another in this order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			EntityScytheInAirEntity.init();
			AlexKatanaRainEntity.init();
			RedStormEntity.init();
			FallingBlockTransportEntity.init();
			HerobrineEntity.init();
			UltraFishEntity.init();
			SkullGuardEntity.init();
		});
	}

	/**
	 * get() works here because this event fires after entity types are registered. A type that has
	 * no entry here gets no attribute set from this class.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ENTITY_SCYTHE_IN_AIR.get(), EntityScytheInAirEntity.createAttributes().m_22265_());
		event.put(ALEX_KATANA_RAIN.get(), AlexKatanaRainEntity.createAttributes().m_22265_());
		event.put(RED_STORM.get(), RedStormEntity.createAttributes().m_22265_());
		event.put(FALLING_BLOCK_TRANSPORT.get(), FallingBlockTransportEntity.createAttributes().m_22265_());
		event.put(HEROBRINE.get(), HerobrineEntity.createAttributes().m_22265_());
		event.put(ULTRA_FISH.get(), UltraFishEntity.createAttributes().m_22265_());
		event.put(SKULL_GUARD.get(), SkullGuardEntity.createAttributes().m_22265_());
	}
}
