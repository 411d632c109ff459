/*
 * Checks client-side wiring on a TestServer after mods are loaded for the client dist. Every mod
 * entity type must get a renderer, and the falling-block renderer must be
 * NoShadowFallingBlockProcedure with no shadow. The red storm layer must draw only from a spawn
 * age of three. Tooltips on legendary swords must change with the Alt key.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.elderweapons.entity.RedStormEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.procedures.NoShadowFallingBlockProcedure;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class ClientTest {
	@TempDir
	Path runDirectory;

	/**
	 * Starts the server, then loads mods for Dist.CLIENT. The caller owns and closes the returned
	 * server.
	 */
	static TestServer client(Path runDirectory) {
		TestServer test = new TestServer(runDirectory);
		ModLoader.load(Dist.CLIENT);
		return test;
	}

	@Test
	void everyRegisteredRendererIsBuiltFromTheContext() {
		try (TestServer test = client(runDirectory)) {
			Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
			// Each mod entity type must map to a renderer, with its registry id as the failure
			// message. Equal sizes then tie every provider to exactly one built renderer.
			ElderWeaponsModEntities.REGISTRY.getEntries().forEach(type -> assertTrue(renderers.containsKey(type.get()), type.getId().toString()));
			assertEquals(EntityRenderers.getProviders().size(), renderers.size());
			// EntityType.f_20450_ must be drawn by NoShadowFallingBlockProcedure with a shadow
			// radius of 0.
			EntityRenderer<?> fallingBlock = renderers.get(EntityType.f_20450_);
			assertInstanceOf(NoShadowFallingBlockProcedure.class, fallingBlock);
			assertEquals(0f, fallingBlock.getShadowRadius());
		}
	}

	/**
	 * Writes the storm's synced DATA_SpawnAge, calls m_7392_ once into a fresh buffer source with
	 * a new PoseStack and 0xF000F0, and counts the cubes drawn under the entity_red_storm
	 * texture's render type.
	 */
	static int redStormLayerCubes(LivingEntityRenderer<RedStormEntity, ?> renderer, RedStormEntity storm, int spawnAge) {
		storm.m_20088_().m_135381_(RedStormEntity.DATA_SpawnAge, spawnAge);
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		renderer.m_7392_(storm, 0, 0, new PoseStack(), buffers, 0xF000F0);
		return buffers.getCubeCount(RenderType.m_110458_(new ResourceLocation("elder_weapons:textures/entities/entity_red_storm.png")));
	}

	@Test
	@SuppressWarnings("unchecked")
	void theRedStormLayerDrawsFromSpawnAgeThree() {
		try (TestServer test = client(runDirectory)) {
			LivingEntityRenderer<RedStormEntity, ?> renderer = (LivingEntityRenderer<RedStormEntity, ?>) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context())
					.get(ElderWeaponsModEntities.RED_STORM.get());
			RedStormEntity storm = ElderWeaponsModEntities.RED_STORM.get().m_20615_(test.level());
			assertEquals(0, redStormLayerCubes(renderer, storm, 2));
			assertEquals(1, redStormLayerCubes(renderer, storm, 3));
		}
	}

	/**
	 * Turns each tooltip line for the player, built with the normal flag, into its plain string.
	 */
	static List<String> tooltip(ServerPlayer player, ItemStack stack) {
		return stack.m_41651_(player, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}

	@Test
	void legendarySwordsShowAbilityLinesWithAltAndOtherItemsOnlyTheirName() {
		try (TestServer test = client(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			ItemStack herobrineSword = new ItemStack(ElderWeaponsModItems.HEROBRINE_SWORD.get());
			Screen.setAltDown(false);
			assertEquals("\u00A78Press Alt to show Tooltip", tooltip(player, herobrineSword).get(1));
			assertEquals("\u00A7eHerobrine Sword", tooltip(player, herobrineSword).get(0));
			Screen.setAltDown(true);
			List<String> lines = tooltip(player, new ItemStack(ElderWeaponsModItems.STEVE_SWORD.get()));
			assertEquals(6, lines.size());
			assertEquals("\u00A78Ability Name: Iron Brothers", lines.get(1));
			assertEquals("\u00A78Press X and Right-Click to activate it", lines.get(5));
			ItemStack bucket = new ItemStack(Items.f_42446_);
			assertEquals(List.of(bucket.m_41786_().getString()), tooltip(player, bucket));
		}
	}
}
