// Stand-in for Minecraft 1.20.1: hands out a vertex buffer per render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		private final List<RenderType> requested = new ArrayList<>();
		private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			requested.add(renderType);
			// Each render type keeps its own buffer, and nothing is ever drawn. Minecraft's
			// BufferSource shares one builder among non-fixed types and ends the previous batch
			// when the type changes.
			return buffers.computeIfAbsent(renderType, type -> new BufferBuilder());
		}

		public int getCubeCount(RenderType renderType) {
			BufferBuilder buffer = buffers.get(renderType);
			return buffer == null ? 0 : buffer.getCubeCount();
		}
	}
}
