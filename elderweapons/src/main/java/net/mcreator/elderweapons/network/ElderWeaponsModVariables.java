/*
 * Holds the mod's two stores of shared state and keeps clients in step. MapVariables is world-wide
 * SavedData kept in one level's data storage, and syncData broadcasts a full snapshot of it to
 * every client. PlayerVariables is attached as a capability to each non-fake player and persisted
 * through its provider's NBT, and syncPlayerVariables pushes a snapshot to the owning client. Both
 * sync messages are registered during common setup, and the Clone handler copies selected fields
 * onto a player's new entity.
 */
package net.mcreator.elderweapons.network;

import java.util.function.Supplier;

import net.mcreator.elderweapons.ElderWeaponsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElderWeaponsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync methods below send these messages, so this registration must happen before any
		// syncData or syncPlayerVariables call.
		ElderWeaponsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		ElderWeaponsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Without reviveCaps, the old player's capability lookup comes back empty. orElse
			// would then supply fresh defaults, and every copied value would be lost.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// These two fields survive every clone, death included.
			clone.LegendaryWeapon = original.LegendaryWeapon;
			clone.PlayerUsesSteveSwordAbility = original.PlayerUsesSteveSwordAbility;
			// The remaining fields carry over only when the clone is not a death. For example,
			// after dying with PlayerUsesHerobrineAbility 600, the new player keeps
			// LegendaryWeapon but starts at 0.
			if (!event.isWasDeath()) {
				clone.PlayerUsesHerobrineAbility = original.PlayerUsesHerobrineAbility;
				clone.PlayerUsesRedStormAbility = original.PlayerUsesRedStormAbility;
				clone.PlayerUsesNoobFishAbility = original.PlayerUsesNoobFishAbility;
				clone.Times3 = original.Times3;
				clone.OnceDamaged = original.OnceDamaged;
				clone.PlayerPositionScythe = original.PlayerPositionScythe;
				clone.EntityScytheSlot = original.EntityScytheSlot;
			}
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "elder_weapons_mapvars";
		public boolean HerobrineSpawned = false;
		/**
		 * Starts as ItemStack.f_41583_ until a save is loaded or the scythe stores a stack.
		 */
		public ItemStack EntityScytheItemStack = ItemStack.f_41583_;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Keys must match those written in m_7176_ one for one.
			HerobrineSpawned = nbt.m_128471_("HerobrineSpawned");
			EntityScytheItemStack = ItemStack.m_41712_(nbt.m_128469_("EntityScytheItemStack"));
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("HerobrineSpawned", HerobrineSpawned);
			nbt.m_128365_("EntityScytheItemStack", EntityScytheItemStack.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ is called on both sides, but only a server-side Level broadcasts, and it
			// sends the whole object to all players each time.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				ElderWeaponsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * There is one client copy, replaced by each incoming sync. Until the first sync arrives,
		 * it holds defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Whatever level is passed, the data comes from the storage of the level keyed by
				// Level.f_46428_, so all dimensions share one instance. It is loaded through load,
				// or created through new when absent.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// The snapshot is taken at construction, so changes made after this are not sent.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the receiving client replaces its copy. A server reception is ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = MapVariables.load(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Registered on the default event bus, so the attach event reaches it. It attaches under
	 * elder_weapons:player_variables to every Player that is not a FakePlayer.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("elder_weapons", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the same playerVariables object, so every lookup and the
		 * NBT round trip share one instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any capability other than PLAYER_VARIABLES_CAPABILITY gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public String LegendaryWeapon = "";
		public double PlayerUsesHerobrineAbility = 0;
		public boolean PlayerUsesSteveSwordAbility = false;
		public boolean PlayerUsesRedStormAbility = false;
		public boolean PlayerUsesNoobFishAbility = false;
		public double Times3 = 0;
		public double OnceDamaged = 0;
		public double PlayerPositionScythe = 0;
		public double EntityScytheSlot = 0;

		/**
		 * On anything but a ServerPlayer, for example the client's own player, this sends nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ElderWeaponsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field has its own key. Adding a field means editing writeNBT, readNBT and, if it
		 * should survive respawn, clonePlayer.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("LegendaryWeapon", LegendaryWeapon);
			nbt.m_128347_("PlayerUsesHerobrineAbility", PlayerUsesHerobrineAbility);
			nbt.m_128379_("PlayerUsesSteveSwordAbility", PlayerUsesSteveSwordAbility);
			nbt.m_128379_("PlayerUsesRedStormAbility", PlayerUsesRedStormAbility);
			nbt.m_128379_("PlayerUsesNoobFishAbility", PlayerUsesNoobFishAbility);
			nbt.m_128347_("Times3", Times3);
			nbt.m_128347_("OnceDamaged", OnceDamaged);
			nbt.m_128347_("PlayerPositionScythe", PlayerPositionScythe);
			nbt.m_128347_("EntityScytheSlot", EntityScytheSlot);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			LegendaryWeapon = nbt.m_128461_("LegendaryWeapon");
			PlayerUsesHerobrineAbility = nbt.m_128459_("PlayerUsesHerobrineAbility");
			PlayerUsesSteveSwordAbility = nbt.m_128471_("PlayerUsesSteveSwordAbility");
			PlayerUsesRedStormAbility = nbt.m_128471_("PlayerUsesRedStormAbility");
			PlayerUsesNoobFishAbility = nbt.m_128471_("PlayerUsesNoobFishAbility");
			Times3 = nbt.m_128459_("Times3");
			OnceDamaged = nbt.m_128459_("OnceDamaged");
			PlayerPositionScythe = nbt.m_128459_("PlayerPositionScythe");
			EntityScytheSlot = nbt.m_128459_("EntityScytheSlot");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// A snapshot taken at construction, like SavedDataSyncMessage.
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the client, to the capability of Minecraft.m_91087_().f_91074_.
				// ifPresent skips the update if that capability is absent.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			context.setPacketHandled(true);
		}
	}
}
