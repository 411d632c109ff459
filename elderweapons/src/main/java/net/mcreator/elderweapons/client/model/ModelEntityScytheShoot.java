/*
 * Builds a client-side entity model whose entire shape is a part named bone, which carries one
 * child, cube_r1, made from a long chain of flat entries. All of that geometry is produced by
 * createBodyLayer, which returns a LayerDefinition ahead of time. The constructor later receives a
 * root ModelPart and takes bone out of it by the same name. From then on, m_6973_ writes the
 * entity's age into a field of bone on every call, and m_7695_ draws bone in whatever pose that
 * write left behind. bone is therefore the only state the two overrides share, and a draw always
 * shows the value from the most recent m_6973_ call.
 */
package net.mcreator.elderweapons.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The type parameter only fixes the entity argument of m_6973_, and that argument is never read.
 * Any Entity subtype can be paired with this model without changing the body.
 */
public class ModelEntityScytheShoot<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the namespace elder_weapons, the path model_entity_scythe_shoot and the layer name
	 * main into one key. It is public, static and final, so other code can refer to this one
	 * shared instance rather than building the key again; both registering createBodyLayer and
	 * asking for the root part have to use the same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("elder_weapons", "model_entity_scythe_shoot"), "main");
	/**
	 * Holds the only part this model keeps, assigned once in the constructor. It is final as a
	 * reference, but m_6973_ still changes one of its fields every frame. Any code holding this
	 * model sees bone's pose change over time even though the field itself never does.
	 */
	public final ModelPart bone;

	/**
	 * Expects a root ModelPart built from the LayerDefinition that createBodyLayer returns. The
	 * child lookup below uses the literal name bone, the same string passed when the part is
	 * registered in createBodyLayer. If that name is changed in one place and not the other, the
	 * lookup no longer matches what the mesh defines.
	 */
	public ModelEntityScytheShoot(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	/**
	 * Static and free of any instance state, so every call builds and returns a new, independent
	 * MeshDefinition. The steps run in a fixed order: take the root definition, add bone under it,
	 * add cube_r1 under bone, and only then wrap the finished mesh. Entries added after the final
	 * return line would never be seen.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// This root definition is the parent of bone. It is what later comes back as the root
		// argument to the constructor, which is why bone sits directly under it and not deeper.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone is given an empty CubeListBuilder, so it contributes no geometry of its own and
		// only positions its child. Its pose floats are 0, 5.5 and 0. Moving the whole shape
		// therefore means changing these three numbers, not every entry below.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 5.5F, 0.0F));

		// Every entry passes -0.5 as its second float and 1.0 as its fifth. All but the last also
		// have 0.0 as the fourth or sixth float, which keeps them flat. The final entry spans from
		// -18.5 with 37 on the first and third axes, and -18.5 + 37 = 18.5, exactly the largest
		// value any earlier entry reaches on those axes. The pose passes 13, 0, 3 and then
		// -3.1416, which is minus pi to four places: a half turn in radians.
		bone
				.m_171599_(
						"cube_r1", CubeListBuilder.m_171558_()
								.m_171514_(2, 2).m_171488_(-3.5F, -0.5F, 5.5F, 3.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-5.5F, -0.5F, 4.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-7.5F, -0.5F, 3.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-9.5F, -0.5F, 2.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-10.5F, -0.5F, 1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-11.5F, -0.5F, 0.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-12.5F, -0.5F, -0.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-13.5F, -0.5F, -1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-14.5F, -0.5F, -2.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-15.5F, -0.5F, -4.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-16.5F, -0.5F, -5.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(12.5F, -0.5F, -14.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(11.5F, -0.5F, -13.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(0.5F, -0.5F, 3.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(0.5F, -0.5F, 3.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(2.5F, -0.5F, 0.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(1.5F, -0.5F, 1.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(3.5F, -0.5F, -1.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(1, 44).m_171488_(4.5F, -0.5F, -4.5F, 0.0F, 1.0F, 3.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(5.5F, -0.5F, -6.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(6.5F, -0.5F, -8.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(7.5F, -0.5F, -9.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(10.5F, -0.5F, -12.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(9.5F, -0.5F, -11.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(8.5F, -0.5F, -10.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(13.5F, -0.5F, -15.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(12.5F, -0.5F, -14.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(11.5F, -0.5F, -13.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(10.5F, -0.5F, -12.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(9.5F, -0.5F, -11.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(8.5F, -0.5F, -10.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(7.5F, -0.5F, -9.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(6.5F, -0.5F, -8.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(5.5F, -0.5F, -6.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(4.5F, -0.5F, -4.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(3.5F, -0.5F, -1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(2.5F, -0.5F, 0.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(1.5F, -0.5F, 1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 46).m_171488_(2.5F, -0.5F, 4.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(3.5F, -0.5F, 3.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(4.5F, -0.5F, 1.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(5.5F, -0.5F, 0.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(6.5F, -0.5F, -1.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(1, 44).m_171488_(7.5F, -0.5F, -4.5F, 0.0F, 1.0F, 3.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(8.5F, -0.5F, -6.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 46).m_171488_(-0.5F, -0.5F, 7.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 46).m_171488_(0.5F, -0.5F, 6.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(-0.5F, -0.5F, 7.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(0.5F, -0.5F, 6.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(1.5F, -0.5F, 5.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 46).m_171488_(1.5F, -0.5F, 5.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 45).m_171488_(9.5F, -0.5F, -8.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(10.5F, -0.5F, -9.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(11.5F, -0.5F, -10.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(12.5F, -0.5F, -11.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(13.5F, -0.5F, -12.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 46).m_171488_(14.5F, -0.5F, -13.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 46).m_171488_(-0.5F, -0.5F, 4.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(0.5F, -0.5F, 3.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(2.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(3.5F, -0.5F, 3.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(4.5F, -0.5F, 1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(5.5F, -0.5F, 0.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(6.5F, -0.5F, -1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(7.5F, -0.5F, -4.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(8.5F, -0.5F, -6.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(9.5F, -0.5F, -8.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(10.5F, -0.5F, -9.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(11.5F, -0.5F, -10.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(12.5F, -0.5F, -11.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(13.5F, -0.5F, -12.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(14.5F, -0.5F, -13.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 47).m_171488_(-0.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(17.5F, -0.5F, -15.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(16.5F, -0.5F, -16.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(15.5F, -0.5F, -17.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(12.5F, -0.5F, -17.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(13.5F, -0.5F, -18.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-0.5F, -0.5F, 8.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(0.5F, -0.5F, 10.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-9.5F, -0.5F, 1.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-3.5F, -0.5F, 4.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-5.5F, -0.5F, 3.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-7.5F, -0.5F, 2.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-10.5F, -0.5F, 0.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-11.5F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-12.5F, -0.5F, -1.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-13.5F, -0.5F, -2.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 0).m_171488_(-14.5F, -0.5F, -4.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-15.5F, -0.5F, -5.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-16.5F, -0.5F, -6.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, -3).m_171488_(-18.5F, -0.5F, -6.5F, 0.0F, 1.0F, 5.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 0).m_171488_(-17.5F, -0.5F, -1.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-16.5F, -0.5F, 0.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-15.5F, -0.5F, 1.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 0).m_171488_(-14.5F, -0.5F, 2.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-13.5F, -0.5F, 4.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-12.5F, -0.5F, 5.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-11.5F, -0.5F, 6.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 0).m_171488_(-10.5F, -0.5F, 7.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-9.5F, -0.5F, 9.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-8.5F, -0.5F, 10.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-7.5F, -0.5F, 11.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-5.5F, -0.5F, 12.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-4.5F, -0.5F, 13.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 0).m_171488_(-3.5F, -0.5F, 14.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-2.5F, -0.5F, 16.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(-1.5F, -0.5F, 17.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(0.5F, -0.5F, 12.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(5, 2).m_171488_(12.5F, -0.5F, -16.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(5, 2).m_171488_(15.5F, -0.5F, -13.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(5, 2).m_171488_(17.5F, -0.5F, -13.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(5, 2).m_171488_(16.5F, -0.5F, -12.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(16.5F, -0.5F, -13.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(17.5F, -0.5F, -13.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 0).m_171488_(18.5F, -0.5F, -15.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(15.5F, -0.5F, -18.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(16.5F, -0.5F, -17.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(17.5F, -0.5F, -16.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(13.5F, -0.5F, -16.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(13.5F, -0.5F, -18.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(12.5F, -0.5F, -17.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 1).m_171488_(2.5F, -0.5F, 13.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 2).m_171488_(0.5F, -0.5F, 17.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 2).m_171488_(-0.5F, -0.5F, 16.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 2).m_171488_(-1.5F, -0.5F, 14.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 0).m_171488_(-1.5F, -0.5F, 12.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 0).m_171488_(-0.5F, -0.5F, 14.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 1).m_171488_(0.5F, -0.5F, 16.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 1).m_171488_(1.5F, -0.5F, 17.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 0).m_171488_(0.5F, -0.5F, 8.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 1).m_171488_(2.5F, -0.5F, 10.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 0).m_171488_(4.5F, -0.5F, 12.5F, 0.0F, 1.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 1).m_171488_(3.5F, -0.5F, 11.5F, 0.0F, 1.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 2).m_171488_(2.5F, -0.5F, 11.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(4, 2).m_171488_(3.5F, -0.5F, 12.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(2.5F, -0.5F, 14.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(0.5F, -0.5F, 13.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-1.5F, -0.5F, 12.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-1.5F, -0.5F, 18.5F, 3.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-2.5F, -0.5F, 17.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-3.5F, -0.5F, 16.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-4.5F, -0.5F, 14.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(3, 2).m_171488_(-5.5F, -0.5F, 13.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-7.5F, -0.5F, 12.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-8.5F, -0.5F, 11.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-9.5F, -0.5F, 10.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-10.5F, -0.5F, 9.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-11.5F, -0.5F, 7.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-12.5F, -0.5F, 6.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-13.5F, -0.5F, 5.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-14.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-15.5F, -0.5F, 2.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-16.5F, -0.5F, 1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-17.5F, -0.5F, 0.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-18.5F, -0.5F, -1.5F, 1.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(2, 2).m_171488_(-18.5F, -0.5F, -6.5F, 2.0F, 1.0F, 0.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 0).m_171488_(-18.5F, -0.5F, -18.5F, 37.0F, 1.0F, 37.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(13.0F, 0.0F, 3.0F, 0.0F, 0.0F, -3.1416F));

		// Wraps the finished mesh together with two integer arguments, both 256. Changing the pose
		// or entries above only takes effect through this returned value, since nothing else keeps
		// a reference to meshdefinition.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Draws the model by handing control to bone alone. Because cube_r1 hangs beneath bone and
	 * nothing else is attached to the root, this one call is the whole draw for the shape.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Forwards all eight arguments unchanged, so the light, overlay, colour and alpha values
		// reach bone exactly as the caller gave them. This method applies no tint or transform of
		// its own, which means any scaling or positioning has to happen on poseStack before this
		// call.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only ageInTicks is read. The entity, limb, head yaw and head pitch arguments have no effect,
	 * so two entities of the same age get the same pose. The value is written as-is, with no
	 * scaling and no wrap, so the stored number keeps rising for the entity's whole life; at
	 * ageInTicks 40.5 the field holds 40.5. Because m_7695_ reads the field later, this method has
	 * to run before each draw for the spin to follow the current age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Spin the projectile around its vertical axis as it ages
		bone.f_104204_ = ageInTicks;
	}
}
