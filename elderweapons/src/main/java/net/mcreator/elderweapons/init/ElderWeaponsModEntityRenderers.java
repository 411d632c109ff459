/*
 * On the client only, binds each of the mod's entity types to the renderer that draws it when
 * Forge fires the renderer registration event on the mod bus. Seven types use renderer classes of
 * their own, while FISH reuses the vanilla ThrownItemRenderer.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.client.renderer.AlexKatanaRainRenderer;
import net.mcreator.elderweapons.client.renderer.EntityScytheInAirRenderer;
import net.mcreator.elderweapons.client.renderer.FallingBlockTransportRenderer;
import net.mcreator.elderweapons.client.renderer.HerobrineRenderer;
import net.mcreator.elderweapons.client.renderer.RedStormRenderer;
import net.mcreator.elderweapons.client.renderer.SkullGuardRenderer;
import net.mcreator.elderweapons.client.renderer.UltraFishRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the client
 * renderer classes it references do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElderWeaponsModEntityRenderers {
	/**
	 * Each constructor reference acts as a renderer factory that takes the event's context. get()
	 * works here because entity types are registered before this event fires.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ElderWeaponsModEntities.ENTITY_SCYTHE_IN_AIR.get(),
				EntityScytheInAirRenderer::new);
		event.registerEntityRenderer(ElderWeaponsModEntities.ALEX_KATANA_RAIN.get(), AlexKatanaRainRenderer::new);
		event.registerEntityRenderer(ElderWeaponsModEntities.RED_STORM.get(), RedStormRenderer::new);
		event.registerEntityRenderer(ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get(),
				FallingBlockTransportRenderer::new);
		event.registerEntityRenderer(ElderWeaponsModEntities.HEROBRINE.get(), HerobrineRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item, which needs the entity class to
		// supply that item.
		event.registerEntityRenderer(ElderWeaponsModEntities.FISH.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElderWeaponsModEntities.ULTRA_FISH.get(), UltraFishRenderer::new);
		event.registerEntityRenderer(ElderWeaponsModEntities.SKULL_GUARD.get(), SkullGuardRenderer::new);
	}
}
