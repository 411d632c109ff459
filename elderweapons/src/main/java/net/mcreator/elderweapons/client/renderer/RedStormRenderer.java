/*
 * Draws the red storm mob through a ModelStormRed baked from LAYER_LOCATION, with a second pass
 * supplied by an anonymous render layer. The base renderer is given a texture path ending in
 * null.png. The layer draws a freshly built copy of the model with the entity_red_storm texture,
 * but only on calls where RedStormDisplayConditionProcedure.execute returns true for the entity.
 */
package net.mcreator.elderweapons.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.elderweapons.client.model.ModelStormRed;
import net.mcreator.elderweapons.entity.RedStormEntity;
import net.mcreator.elderweapons.procedures.RedStormDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RedStormRenderer extends MobRenderer<RedStormEntity, ModelStormRed<RedStormEntity>> {

	public RedStormRenderer(EntityRendererProvider.Context context) {
		// The trailing 0f is the shadow radius, so the mob casts no shadow; the model is baked
		// through the renderer context from the same LAYER_LOCATION the layer uses later.
		super(context, new ModelStormRed(context.m_174023_(ModelStormRed.LAYER_LOCATION)), 0f);
		this.m_115326_(new RenderLayer<RedStormEntity, ModelStormRed<RedStormEntity>>(this) {
			// This is resolved under the elder_weapons namespace and is the texture the layer
			// draws with, separate from the path the base renderer returns.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("elder_weapons:textures/entities/entity_red_storm.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, RedStormEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{

					Level level = entity.m_9236_();
					double x = entity.m_20185_();
					double y = entity.m_20186_();
					double z = entity.m_20189_();

					// When the procedure returns false the whole layer is skipped for that call,
					// so what the layer shows follows the entity's state from one frame to the
					// next.
					if (RedStormDisplayConditionProcedure.execute(entity)) {
						VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
						// A new model instance is baked from the client's model set on every
						// render call instead of being kept in a field.
						EntityModel<RedStormEntity> model = new ModelStormRed(Minecraft.m_91087_().m_167973_().m_171103_(ModelStormRed.LAYER_LOCATION));
						this.m_117386_().m_102624_(model);
						// Both setup calls run before m_7695_ so the parts are posed for this
						// frame; the tint arguments 1,1,1,1 keep the texture at full colour and
						// alpha.
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}

				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(RedStormEntity entity) {
		return new ResourceLocation("elder_weapons:textures/entities/null.png");
	}
}
