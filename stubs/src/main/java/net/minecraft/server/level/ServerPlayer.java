// Stand-in for Minecraft 1.20.1: a player on the server: game mode, connection, advancements, messages, respawn and dropping.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_;
	public final List<Component> receivedMessages = new ArrayList<>();
	public int permissionLevel = 0;
	private PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) {
		super(level, new GameProfile(uuid, name));
		this.f_8924_ = server;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
		this.advancements = new PlayerAdvancements(this);
	}

	public PlayerAdvancements m_8960_() {
		return this.advancements;
	}

	public boolean m_143403_(GameType gameType) {
		return this.f_8941_.changeGameModeForPlayer(gameType);
	}

	@Override
	public boolean m_7500_() {
		return this.f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return this.f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public void m_213846_(Component message) {
		this.receivedMessages.add(message);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		this.receivedMessages.add(message);
	}

	@Override
	protected int getPermissionLevel() {
		return this.permissionLevel;
	}

	@Override
	protected boolean movesOnItsOwn() {
		return false;
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		this.f_8906_.m_9774_(x, y, z, this.m_146908_(), this.m_146909_());
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
	}

	public boolean m_182294_(boolean fullStack) {
		ItemStack selected = this.m_150109_().m_36056_();
		if (selected.m_41619_())
			return false;
		ItemStack dropped = this.m_150109_().m_7407_(this.m_150109_().f_35977_, fullStack ? selected.m_41613_() : 1);
		return this.m_36176_(dropped, true) != null;
	}

	public void m_9015_(ServerPlayer that, boolean keepEverything) {
		this.f_8941_.changeGameModeForPlayer(that.f_8941_.m_9290_());
		this.permissionLevel = that.permissionLevel;
		this.advancements = that.advancements;
		// Copies the inventory on every respawn; vanilla copies it only when keepEverything is
		// set, the keepInventory rule is on or the old player was a spectator.
		this.m_150109_().replaceWith(that.m_150109_());
		if (keepEverything) {
			this.m_21153_(that.m_21223_());
			this.foodData = that.foodData;
		}
		if (that.getPersistentData().m_128441_("PlayerPersisted"))
			this.getPersistentData().m_128365_("PlayerPersisted", that.getPersistentData().m_128469_("PlayerPersisted"));
	}
}
