// Stand-in for Minecraft 1.20.1: the base of every entity: position, motion, rotation, riding, removal and data.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData f_19804_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private double x;
	private double y;
	private double z;
	public double f_19854_;
	public double f_19855_;
	public double f_19856_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	public float f_19859_;
	public float f_19860_;
	public int f_19797_;
	public float f_19789_;
	public int f_19802_;
	public boolean f_19862_;
	public boolean f_19864_;
	public boolean f_19794_;
	private boolean onGround;
	private boolean noGravity;
	private boolean invisible;
	private float maxUpStep;
	private int remainingFireTicks;
	private Vec3 stuckSpeedMultiplier = Vec3.f_82478_;
	private EntityDimensions dimensions;
	@Nullable
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable
	private Entity.RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	private final Set<ServerPlayer> seenBy = new LinkedHashSet<>();

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0.0, 0.0, 0.0);
		this.gatherCapabilities();
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag compound);

	protected abstract void m_7380_(CompoundTag compound);

	public EntityType<?> m_6095_() {
		return this.type;
	}

	public Level m_9236_() {
		return this.level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return this.level.m_7654_();
	}

	public int m_19879_() {
		return this.id;
	}

	public UUID m_20148_() {
		return this.uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public SynchedEntityData m_20088_() {
		return this.f_19804_;
	}

	public CompoundTag getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundTag();
		return this.persistentData;
	}

	public DamageSources m_269291_() {
		return new DamageSources(this.level.m_9598_());
	}

	public void m_8119_() {
		this.m_6075_();
	}

	public void m_6075_() {
		this.f_19797_++;
		if (this.f_19797_ == 1)
			this.m_6210_();
		this.f_19854_ = this.x;
		this.f_19855_ = this.y;
		this.f_19856_ = this.z;
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
		if (this.vehicle != null && this.vehicle.m_213877_())
			this.m_8127_();
		if (!this.level.m_5776_()) {
			if (this.remainingFireTicks > 0) {
				if (this.m_5825_()) {
					this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
				} else {
					if (this.remainingFireTicks % 20 == 0)
						this.m_6469_(this.m_269291_().inFire(), 1.0F);
					--this.remainingFireTicks;
				}
			}
			// A fixed floor of -128 discards the entity here. Minecraft compares against the
			// level's minimum build height less 64 and calls onBelowWorld, which living entities
			// turn into out-of-world damage.
			if (this.y < -128.0)
				this.m_146870_();
			if (this.level instanceof ServerLevel)
				this.updateSeenBy();
		}
	}

	/**
	 * Every live ServerPlayer in the level other than this entity counts as watching it, with no
	 * tracking range, whereas Minecraft tracks by chunk and distance.
	 */
	private void updateSeenBy() {
		List<Player> players = new ArrayList<>(this.level.m_6907_());
		Iterator<ServerPlayer> it = this.seenBy.iterator();
		while (it.hasNext()) {
			ServerPlayer player = it.next();
			if (player.m_213877_() || !players.contains(player)) {
				it.remove();
				this.m_6452_(player);
			}
		}
		if (this.m_213877_())
			return;
		for (Player player : players) {
			if (player instanceof ServerPlayer serverPlayer && serverPlayer != this && !serverPlayer.m_213877_() && this.seenBy.add(serverPlayer))
				this.m_6457_(serverPlayer);
		}
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source))
			return false;
		this.f_19864_ = true;
		return false;
	}

	public boolean m_6673_(DamageSource source) {
		// Only the in_fire key counts as fire here. Minecraft tests the is_fire damage tag, which
		// also covers lava and on_fire, and also honours the invulnerable flag.
		return this.m_213877_() || this.m_5825_() && source.m_276093_(DamageTypes.f_268631_);
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean m_5825_() {
		return this.type.fireImmune();
	}

	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (this.removalReason != null)
			return;
		this.removalReason = reason;
		for (ServerPlayer player : new ArrayList<>(this.seenBy))
			this.m_6452_(player);
		this.seenBy.clear();
		this.m_20153_();
		this.m_8127_();
		this.invalidateCaps();
	}

	public void m_146870_() {
		this.m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return this.removalReason != null;
	}

	@Nullable
	public Entity.RemovalReason getRemovalReason() {
		return this.removalReason;
	}

	public boolean m_6084_() {
		return !this.m_213877_();
	}

	public double m_20185_() {
		return this.x;
	}

	public double m_20186_() {
		return this.y;
	}

	public double m_20189_() {
		return this.z;
	}

	public Vec3 m_20182_() {
		return new Vec3(this.x, this.y, this.z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(this.x, this.y, this.z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		for (Entity passenger : this.passengers)
			this.positionRider(passenger);
	}

	public void m_20219_(Vec3 pos) {
		this.moveTo(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void moveTo(double x, double y, double z) {
		this.m_6034_(x, y, z);
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.moveTo(x, y, z);
		this.m_19915_(yRot, xRot);
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
	}

	public void m_6021_(double x, double y, double z) {
		if (this.level instanceof ServerLevel)
			this.m_7678_(x, y, z, this.yRot, this.xRot);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 pos) {
		return this.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double m_20280_(Entity other) {
		return this.m_20275_(other.x, other.y, other.z);
	}

	public Vec3 m_20184_() {
		return this.deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		this.m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		this.m_20256_(this.deltaMovement.m_82520_(x, y, z));
	}

	public float m_146908_() {
		return this.yRot;
	}

	public float m_146909_() {
		return this.xRot;
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot;
	}

	protected void m_19915_(float yRot, float xRot) {
		this.m_146922_(yRot % 360.0F);
		this.m_146926_(xRot % 360.0F);
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public Direction m_6350_() {
		return Direction.fromYRot(this.yRot);
	}

	public Vec3 m_20154_() {
		return this.calculateViewVector(this.xRot, this.yRot);
	}

	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(yaw);
		float sinYaw = (float) Math.sin(yaw);
		float cosPitch = (float) Math.cos(pitch);
		float sinPitch = (float) Math.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double fromY = anchor == EntityAnchorArgument.Anchor.EYES ? this.y + this.m_20192_() : this.y;
		double dx = target.f_82479_ - this.x;
		double dy = target.f_82480_ - fromY;
		double dz = target.f_82481_ - this.z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		this.m_146926_(Mth.m_14177_((float) (-(Math.atan2(dy, horizontal) * (180F / (float) Math.PI)))));
		this.m_146922_(Mth.m_14177_((float) (Math.atan2(dz, dx) * (180F / (float) Math.PI)) - 90.0F));
		this.setYHeadRot(this.yRot);
		this.f_19860_ = this.xRot;
		this.f_19859_ = this.yRot;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return this.type.getDimensions();
	}

	public void m_6210_() {
		this.dimensions = this.m_6972_(Pose.STANDING);
	}

	public float m_20205_() {
		return this.dimensions.width;
	}

	public float m_20206_() {
		return this.dimensions.height;
	}

	public float m_20192_() {
		return this.dimensions.height * 0.85F;
	}

	public AABB m_20191_() {
		double half = this.dimensions.width / 2.0;
		return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.dimensions.height, this.z + half);
	}

	public boolean m_20096_() {
		return this.onGround;
	}

	public boolean m_20068_() {
		return this.noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20145_() {
		return this.invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public int m_20094_() {
		return this.remainingFireTicks;
	}

	/**
	 * Fire Protection armour does not shorten the time here, as it does in Minecraft for living
	 * entities.
	 */
	public void setSecondsOnFire(int seconds) {
		int ticks = seconds * 20;
		if (this.remainingFireTicks < ticks)
			this.remainingFireTicks = ticks;
	}

	public void m_20095_() {
		this.remainingFireTicks = 0;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public float getStepHeight() {
		return this.maxUpStep;
	}

	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		this.f_19789_ = 0.0F;
		this.stuckSpeedMultiplier = motionMultiplier;
	}

	/**
	 * Any fluid in the feet block counts here, lava included, whereas Minecraft counts only water,
	 * tracked each tick.
	 */
	public boolean m_20069_() {
		return !this.level.m_8055_(this.m_20183_()).m_60819_().m_76178_();
	}

	public boolean m_5829_() {
		return false;
	}

	public boolean m_7337_(Entity other) {
		return other.m_5829_() && !this.isPassengerOfSameVehicle(other);
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6072_() {
		return true;
	}

	/**
	 * A per-block check replaces Minecraft's box collision. Horizontal movement into a solid block
	 * is cancelled whole, with no sliding or stepping up, and a fall stops on the first solid
	 * block below.
	 */
	public void move(Vec3 delta) {
		if (this.f_19794_) {
			this.m_6034_(this.x + delta.f_82479_, this.y + delta.f_82480_, this.z + delta.f_82481_);
			return;
		}
		if (this.stuckSpeedMultiplier.distanceToSqr(Vec3.f_82478_) > 1.0E-7) {
			delta = delta.m_82542_(this.stuckSpeedMultiplier.f_82479_, this.stuckSpeedMultiplier.f_82480_, this.stuckSpeedMultiplier.f_82481_);
			this.stuckSpeedMultiplier = Vec3.f_82478_;
			this.m_20256_(Vec3.f_82478_);
		}
		double nx = this.x + delta.f_82479_;
		double ny = this.y + delta.f_82480_;
		double nz = this.z + delta.f_82481_;
		this.f_19862_ = false;
		if ((delta.f_82479_ != 0.0 || delta.f_82481_ != 0.0) && this.isSolid(nx, this.y + 1.0E-4, nz)) {
			nx = this.x;
			nz = this.z;
			this.f_19862_ = true;
			this.m_20334_(0.0, this.deltaMovement.f_82480_, 0.0);
		}
		boolean landed = false;
		if (delta.f_82480_ <= 0.0) {
			int from = (int) Math.floor(this.y - 1.0E-7);
			int to = (int) Math.floor(ny - 1.0E-7);
			for (int by = from; by >= to; by--) {
				if (this.isSolid(nx, by + 0.5, nz)) {
					ny = by + 1.0;
					landed = true;
					break;
				}
			}
		} else if (this.isSolid(nx, ny + this.dimensions.height, nz)) {
			ny = Math.floor(ny + this.dimensions.height) - this.dimensions.height;
			this.m_20334_(this.deltaMovement.f_82479_, 0.0, this.deltaMovement.f_82481_);
		}
		if (landed) {
			this.m_20334_(this.deltaMovement.f_82479_, 0.0, this.deltaMovement.f_82481_);
			if (this.f_19789_ > 0.0F)
				this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().fall());
			this.f_19789_ = 0.0F;
		} else if (ny < this.y) {
			this.f_19789_ += (float) (this.y - ny);
		}
		this.onGround = landed;
		this.m_6034_(nx, ny, nz);
	}

	/**
	 * Any non-air block without fluid counts as solid, so a flower blocks movement, unlike
	 * Minecraft, which uses each block's collision shape.
	 */
	private boolean isSolid(double x, double y, double z) {
		BlockState state = this.level.m_8055_(BlockPos.m_274561_(x, y, z));
		return !state.m_60795_() && state.m_60819_().m_76178_();
	}

	public boolean m_20329_(Entity vehicle) {
		return this.m_7998_(vehicle, false);
	}

	public boolean m_7998_(Entity vehicle, boolean force) {
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		for (Entity e = vehicle; e != null; e = e.vehicle) {
			if (e == this)
				return false;
		}
		if (!force && !vehicle.passengers.isEmpty())
			return false;
		if (this.vehicle != null)
			this.m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void m_8127_() {
		if (this.vehicle != null) {
			Entity old = this.vehicle;
			this.vehicle = null;
			old.passengers.remove(this);
		}
	}

	public void m_20153_() {
		for (Entity passenger : new ArrayList<>(this.passengers))
			passenger.m_8127_();
	}

	public boolean m_20159_() {
		return this.vehicle != null;
	}

	public List<Entity> m_20197_() {
		return List.copyOf(this.passengers);
	}

	private boolean isPassengerOfSameVehicle(Entity other) {
		return this.vehicle != null && this.vehicle == other.vehicle;
	}

	public double m_6048_() {
		return this.dimensions.height * 0.75;
	}

	public double m_6049_() {
		return 0.0;
	}

	protected void positionRider(Entity passenger) {
		passenger.m_6034_(this.x, this.y + this.m_6048_() + passenger.m_6049_(), this.z);
	}

	public Component m_7755_() {
		return this.type.getDescription();
	}

	public Component m_5446_() {
		return this.m_7755_();
	}

	public void m_213846_(Component message) {
	}

	protected int getPermissionLevel() {
		return 0;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this.level.m_7654_(), this.level instanceof ServerLevel serverLevel ? serverLevel : null, this, this.m_20182_(), this.getPermissionLevel(), this.m_7755_().getString(), this::m_213846_);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Only Pos, Motion, UUID, NoGravity and Forge data are written here. Minecraft also saves
	 * rotation, fall distance, fire ticks, air and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.m_128365_("Pos", doubles(this.x, this.y, this.z));
		tag.m_128365_("Motion", doubles(this.deltaMovement.f_82479_, this.deltaMovement.f_82480_, this.deltaMovement.f_82481_));
		tag.m_128362_("UUID", this.uuid);
		tag.m_128379_("NoGravity", this.noGravity);
		if (this.persistentData != null)
			tag.m_128365_("ForgeData", this.persistentData.m_6426_());
		CompoundTag caps = this.serializeCaps();
		if (caps != null)
			tag.m_128365_("ForgeCaps", caps);
		this.m_7380_(tag);
		return tag;
	}

	private static ListTag doubles(double... values) {
		ListTag list = new ListTag();
		for (double value : values)
			list.add(DoubleTag.valueOf(value));
		return list;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.m_7755_().getString() + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + (this.m_213877_() ? ", removed=" + this.removalReason : "") + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}
}
