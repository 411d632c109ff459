// Stand-in for Minecraft 1.20.1: reads tag files data/<ns>/tags/<folder>/<path>.json from the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
	private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		return id != null && entries(folder(tag.registry().location()), tag.location()).contains(id);
	}

	static String folder(ResourceLocation registry) {
		return switch (registry.m_135815_()) {
			case "item", "block", "fluid", "entity_type", "enchantment", "mob_effect", "painting_variant", "game_event", "damage_type" -> registry.m_135815_() + "s";
			default -> registry.m_135815_();
		};
	}

	private static Set<ResourceLocation> entries(String folder, ResourceLocation tag) {
		String key = folder + " " + tag;
		Set<ResourceLocation> cached = CACHE.get(key);
		if (cached != null)
			return cached;
		Set<ResourceLocation> result = load(folder, tag, new HashSet<>());
		// Results are cached for the life of the process, so tag files are not reloaded as
		// vanilla's datapack reload does.
		CACHE.put(key, result);
		return result;
	}

	private static Set<ResourceLocation> load(String folder, ResourceLocation tag, Set<ResourceLocation> visiting) {
		Set<ResourceLocation> result = new LinkedHashSet<>();
		if (!visiting.add(tag))
			return result;
		String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
		try {
			Enumeration<URL> urls = TagLoader.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						result.clear();
					if (!json.has("values"))
						continue;
					for (JsonElement element : json.getAsJsonArray("values")) {
						// Object entries keep only their id, so required false is not honoured; a
						// referenced tag with no file adds nothing, where vanilla reports the
						// missing reference.
						String value = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
						if (value.startsWith("#"))
							result.addAll(load(folder, new ResourceLocation(value.substring(1)), visiting));
						else
							result.add(new ResourceLocation(value));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Couldn't read tag " + tag + " from " + path, e);
		}
		visiting.remove(tag);
		return result;
	}
}
