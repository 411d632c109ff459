/*
 * An arrow-based projectile that looks like the `NOOB_FISH` item. `shoot` builds one owned by the
 * shooter, aims it along the shooter's look vector at speed 2f with inaccuracy 0, and adds it to
 * the level. When it hits an entity, `FishProjectileHitsLivingEntityProcedure` runs after the base
 * handling. On each tick, `FishWhileProjectileFlyingTickProcedure` runs with the owner, and the
 * projectile removes itself once the inherited flag `f_36703_` is set.
 */
package net.mcreator.elderweapons.entity;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.procedures.FishProjectileHitsLivingEntityProcedure;
import net.mcreator.elderweapons.procedures.FishWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FishEntity extends AbstractArrow implements ItemSupplier {
	public FishEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Unlike the other packet constructors, this one calls the `AbstractArrow` super
		// constructor directly with the `FISH` type.
		super(ElderWeaponsModEntities.FISH.get(), world);
	}

	public FishEntity(EntityType<? extends FishEntity> type, Level world) {
		super(type, world);
	}

	public FishEntity(EntityType<? extends FishEntity> type, LivingEntity entity, Level world) {
		// Passes the shooter to `AbstractArrow`, which is how `m_19749_` can later return it as
		// the owner.
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// A new stack is returned on each call, so callers may change it freely. This is the item
		// `ItemSupplier` shows for the projectile.
		return new ItemStack(ElderWeaponsModItems.NOOB_FISH.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Also a new stack of `NOOB_FISH` on each call.
		return new ItemStack(ElderWeaponsModItems.NOOB_FISH.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// The base hit handling runs before the procedure. The procedure gets the entity that was
		// hit, taken from the hit result.
		super.m_5790_(entityHitResult);
		FishProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The owner can be null if the shooter is unknown, so the procedure must handle a missing
		// owner.
		FishWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// Removal is checked after the procedure, so the procedure still runs on the tick the flag
		// first becomes true.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static FishEntity shoot(Level world, LivingEntity entity) {
		FishEntity entityarrow = new FishEntity(ElderWeaponsModEntities.FISH.get(), entity, world);
		// The look vector is read three times, once per component. Speed 2f and inaccuracy 0 give
		// a straight shot with no random spread.
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
