// Stand-in for Minecraft 1.20.1: the advancements read from data/<ns>/advancements/**.json on the classpath.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		try {
			// Read once here from the classpath's data folders, not from datapacks through a
			// reload listener as in vanilla, so later changes are never seen.
			Enumeration<URL> roots = ServerAdvancementManager.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file")) {
					scanDirectory(Path.of(root.toURI()).getParent());
				} else if (root.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) root.openConnection();
					connection.setUseCaches(false);
					scanJar(new File(connection.getJarFileURL().toURI()));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Couldn't read advancements", e);
		}
	}

	private void scanDirectory(Path root) throws IOException {
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> files = Files.walk(data)) {
			for (Path path : (Iterable<Path>) files::iterator) {
				String relative = root.relativize(path).toString().replace(File.separatorChar, '/');
				if (Files.isRegularFile(path))
					try (InputStream in = Files.newInputStream(path)) {
						read(relative, in);
					}
			}
		}
	}

	private void scanJar(File file) throws IOException {
		try (JarFile jar = new JarFile(file)) {
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				if (!entry.isDirectory())
					try (InputStream in = jar.getInputStream(entry)) {
						read(entry.getName(), in);
					}
			}
		}
	}

	private void read(String name, InputStream in) throws IOException {
		String[] parts = name.split("/", 4);
		if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("advancements") || !parts[3].endsWith(".json"))
			return;
		ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
		// The first copy of an id found on the classpath is kept and later ones are skipped.
		if (advancements.containsKey(id))
			return;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			// Only criteria names and requirements are kept; parent, display and rewards are
			// ignored, unlike vanilla, which builds them all.
			Set<String> criteria = new LinkedHashSet<>(json.getAsJsonObject("criteria").keySet());
			List<List<String>> requirements = new ArrayList<>();
			if (json.has("requirements")) {
				for (JsonElement group : json.getAsJsonArray("requirements")) {
					List<String> names = new ArrayList<>();
					for (JsonElement criterion : group.getAsJsonArray())
						names.add(criterion.getAsString());
					requirements.add(names);
				}
			} else {
				for (String criterion : criteria)
					requirements.add(List.of(criterion));
			}
			advancements.put(id, new Advancement(id, criteria, requirements));
		}
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
