// Stand-in for Forge 47: finds the mods on the classpath, constructs them and posts the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "software/bernie/");
	private static final Set<Dist> sides = EnumSet.noneOf(Dist.class);
	private static final Map<String, Object> mods = new LinkedHashMap<>();
	private static final Map<String, EventBus> modBuses = new LinkedHashMap<>();
	private static final Map<Class<?>, String> subscriberMods = new LinkedHashMap<>();
	private static final List<Class<?>> skippedSubscribers = new ArrayList<>();
	private static boolean loaded;
	private static boolean clientLoaded;

	public static synchronized void load(Dist dist) {
		Bootstrap.bootStrap();
		if (!loaded) {
			sides.add(dist);
			loadCommon(dist);
			loaded = true;
		}
		// Forge loads one distribution per launch; here a client load can follow a server load,
		// and it then registers the client-only listeners and subscribers that were skipped
		// before.
		if (dist == Dist.CLIENT && !clientLoaded) {
			if (sides.add(Dist.CLIENT)) {
				((EventBus) MinecraftForge.EVENT_BUS).registerSide(Dist.CLIENT);
				for (EventBus bus : modBuses.values())
					bus.registerSide(Dist.CLIENT);
				for (Class<?> subscriber : skippedSubscribers) {
					if (Arrays.asList(subscriber.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT))
						registerSubscriber(subscriber);
				}
			}
			postToMods(new FMLClientSetupEvent());
			postToMods(new EntityRenderersEvent.RegisterLayerDefinitions());
			postToMods(new EntityRenderersEvent.RegisterRenderers());
			postToMods(new RegisterKeyMappingsEvent());
			clientLoaded = true;
		}
		sides.add(dist);
	}

	public static synchronized boolean hasSide(Dist dist) {
		return sides.isEmpty() || sides.contains(dist);
	}

	private static void loadCommon(Dist dist) {
		Map<String, List<Class<?>>> scanned = scan();
		List<Class<?>> subscribers = new ArrayList<>();
		for (Map.Entry<String, List<Class<?>>> root : scanned.entrySet()) {
			String rootModId = null;
			for (Class<?> c : root.getValue()) {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null) {
					construct(mod.value(), c);
					if (rootModId == null)
						rootModId = mod.value();
				}
			}
			for (Class<?> c : root.getValue()) {
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
					subscriberMods.put(c, rootModId);
					subscribers.add(c);
				}
			}
		}
		for (Class<?> c : subscribers) {
			if (Arrays.asList(c.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(dist))
				registerSubscriber(c);
			else
				skippedSubscribers.add(c);
		}
		List<ForgeRegistry<?>> registries = new ArrayList<>();
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.FLUIDS, ForgeRegistries.FLUID_TYPES.get(), ForgeRegistries.ITEMS,
				ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES,
				ForgeRegistries.PAINTING_VARIANTS))
			registries.add((ForgeRegistry<?>) registry);
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			if (!registries.contains(registry))
				registries.add(registry);
		}
		for (ForgeRegistry<?> registry : registries)
			postToMods(new RegisterEvent(registry));
		// Forge dispatches common setup to mods in parallel; here every event is posted to each
		// mod bus in turn, in construction order.
		postToMods(new FMLCommonSetupEvent());
		postToMods(new EntityAttributeCreationEvent());
		postToMods(new RegisterCapabilitiesEvent());
	}

	private static void construct(String modId, Class<?> modClass) {
		if (mods.containsKey(modId))
			throw new IllegalStateException("Duplicate mod id " + modId + ": " + modClass.getName());
		EventBus bus = new EventBus();
		modBuses.put(modId, bus);
		FMLJavaModLoadingContext.setActive(bus);
		ModLoadingContext.get().setActiveModId(modId);
		try {
			mods.put(modId, modClass.getDeclaredConstructor().newInstance());
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException r)
				throw r;
			if (cause instanceof Error err)
				throw err;
			throw new IllegalStateException("Failed to construct mod " + modId, cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modId, e);
		} finally {
			FMLJavaModLoadingContext.setActive(null);
			ModLoadingContext.get().setActiveModId("minecraft");
		}
	}

	private static void registerSubscriber(Class<?> c) {
		Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
		if (sub.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
			MinecraftForge.EVENT_BUS.register(c);
			return;
		}
		String modId = !sub.modid().isEmpty() ? sub.modid() : subscriberMods.get(c);
		EventBus bus = modBuses.get(modId);
		if (bus == null && modBuses.size() == 1)
			bus = modBuses.values().iterator().next();
		if (bus == null)
			throw new IllegalStateException("No mod event bus for " + c.getName() + " (mod id " + modId + ")");
		bus.register(c);
	}

	private static void postToMods(Event event) {
		for (EventBus bus : modBuses.values())
			bus.post(event);
	}

	private static Map<String, List<Class<?>>> scan() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ModLoader.class.getClassLoader();
		Set<Path> roots = new LinkedHashSet<>();
		try {
			Enumeration<URL> urls = loader.getResources("META-INF/mods.toml");
			while (urls.hasMoreElements())
				roots.add(rootOf(urls.nextElement()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Map<String, List<Class<?>>> result = new LinkedHashMap<>();
		for (Path root : roots) {
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(root)) {
				try {
					classes.add(Class.forName(name, false, loader));
				} catch (ClassNotFoundException | LinkageError e) {
					continue;
				}
			}
			result.put(root.toString(), classes);
		}
		return result;
	}

	private static Path rootOf(URL url) {
		try {
			if ("jar".equals(url.getProtocol())) {
				JarURLConnection connection = (JarURLConnection) url.openConnection();
				return Path.of(connection.getJarFileURL().toURI());
			}
			return Path.of(url.toURI()).getParent().getParent();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Cannot read mod root " + url, e);
		}
	}

	private static Set<String> classNames(Path root) {
		Set<String> names = new TreeSet<>();
		try {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> addClassName(names, root.relativize(p).toString().replace('\\', '/')));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (JarEntry entry : Collections.list(jar.entries()))
						addClassName(names, entry.getName());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return names;
	}

	private static void addClassName(Set<String> names, String path) {
		if (!path.endsWith(".class") || path.equals("module-info.class") || path.endsWith("package-info.class"))
			return;
		for (String host : HOST_PACKAGES) {
			if (path.startsWith(host))
				return;
		}
		names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
	}
}
