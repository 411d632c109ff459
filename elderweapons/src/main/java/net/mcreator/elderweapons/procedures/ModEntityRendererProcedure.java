/*
 * Registers the client renderer for entity type f_20450_, replacing it with
 * NoShadowFallingBlockProcedure through its constructor reference.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the client, and Bus.MOD is where the RegisterRenderers
 * event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRendererProcedure {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Replace the vanilla falling block renderer with the shadow-free version
        event.registerEntityRenderer(EntityType.f_20450_, NoShadowFallingBlockProcedure::new);
    }
}
