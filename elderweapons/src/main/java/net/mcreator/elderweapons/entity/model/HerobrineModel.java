/*
 * Supplies GeckoLib with fixed animation and geometry files in the elder_weapons namespace, plus a
 * texture path chosen per entity from its getTexture value.
 */
package net.mcreator.elderweapons.entity.model;

import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HerobrineModel extends GeoModel<HerobrineEntity> {
	@Override
	public ResourceLocation getAnimationResource(HerobrineEntity entity) {
		return new ResourceLocation("elder_weapons", "animations/herobrine.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HerobrineEntity entity) {
		return new ResourceLocation("elder_weapons", "geo/herobrine.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HerobrineEntity entity) {
		// The path is built on each call. For example, if getTexture returned "abc", the texture
		// would resolve to elder_weapons:textures/entities/abc.png.
		return new ResourceLocation("elder_weapons", "textures/entities/" + entity.getTexture() + ".png");
	}
}
