/*
 * On the physical client, binds each entity model's layer location to the method that builds its
 * body layer when the layer-definition event fires on the mod bus.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.client.model.ModelAlexKatanaEntity;
import net.mcreator.elderweapons.client.model.ModelEntityScytheShoot;
import net.mcreator.elderweapons.client.model.ModelIcyCube;
import net.mcreator.elderweapons.client.model.ModelStormRed;
import net.mcreator.elderweapons.client.model.ModelUltraFish;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ElderWeaponsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method references are stored here, not called. Each createBodyLayer runs later when
		// layers are baked, and a model whose LAYER_LOCATION is not registered here has no
		// definition to bake from.
		event.registerLayerDefinition(ModelStormRed.LAYER_LOCATION, 
			ModelStormRed::createBodyLayer);
		event.registerLayerDefinition(ModelUltraFish.LAYER_LOCATION, 
			ModelUltraFish::createBodyLayer);
		event.registerLayerDefinition(ModelEntityScytheShoot.LAYER_LOCATION, 
			ModelEntityScytheShoot::createBodyLayer);
		event.registerLayerDefinition(ModelIcyCube.LAYER_LOCATION, 
			ModelIcyCube::createBodyLayer);
		event.registerLayerDefinition(ModelAlexKatanaEntity.LAYER_LOCATION, 
			ModelAlexKatanaEntity::createBodyLayer);
	}
}
