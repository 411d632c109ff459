// Stand-in for Forge 47: the event bus behind MinecraftForge.EVENT_BUS and each mod bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> eventType, Type genericType, Consumer<Event> invoker, boolean typeUnknown) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final List<Object> targets = new CopyOnWriteArrayList<>();
	private final Set<List<Object>> registered = ConcurrentHashMap.newKeySet();

	@Override
	public void register(Object target) {
		if (targets.contains(target))
			return;
		targets.add(target);
		// Skipping methods whose @OnlyIn side is not loaded, and adding them later through
		// registerSide, is stub behavior; Forge strips such members from classes on the other
		// distribution instead.
		register(target, m -> {
			OnlyIn onlyIn = m.getAnnotation(OnlyIn.class);
			return onlyIn == null || ModLoader.hasSide(onlyIn.value());
		});
	}

	public void registerSide(Dist side) {
		for (Object target : targets) {
			register(target, m -> {
				OnlyIn onlyIn = m.getAnnotation(OnlyIn.class);
				return onlyIn != null && onlyIn.value() == side;
			});
		}
	}

	private void register(Object target, Predicate<Method> filter) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		Set<String> seen = new HashSet<>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.isBridge() || method.isSynthetic() || !method.isAnnotationPresent(SubscribeEvent.class))
					continue;
				if (!seen.add(method.getName() + List.of(method.getParameterTypes())))
					continue;
				if (Modifier.isStatic(method.getModifiers()) != isClass || !filter.test(method) || !registered.add(List.of(target, method)))
					continue;
				Class<?>[] params = method.getParameterTypes();
				if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
					throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + params.length
							+ " arguments. Event handler methods must require a single argument, an Event subtype.");
				method.setAccessible(true);
				Type generic = null;
				if (GenericEvent.class.isAssignableFrom(params[0]) && method.getGenericParameterTypes()[0] instanceof ParameterizedType pt) {
					Type arg = pt.getActualTypeArguments()[0];
					if (arg instanceof Class<?> || arg instanceof ParameterizedType)
						generic = arg instanceof ParameterizedType apt ? apt.getRawType() : arg;
				}
				Object instance = isClass ? null : target;
				listeners.add(new Listener(target, params[0], generic, event -> invoke(method, instance, event), false));
			}
		}
	}

	private static void invoke(Method method, Object instance, Event event) {
		try {
			method.invoke(instance, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException r)
				throw r;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// Forge reads the event type from the consumer's generic signature; here every event
		// reaches the consumer, and post swallows the resulting ClassCastException.
		listeners.add(new Listener(consumer, Event.class, null, event -> ((Consumer<Event>) consumer).accept(event), true));
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order; Forge orders them by EventPriority.
		List<Listener> current = new ArrayList<>(listeners);
		for (Listener listener : current) {
			if (!listener.eventType.isInstance(event) || event.isCanceled())
				continue;
			if (listener.genericType != null && !(event instanceof GenericEvent<?> ge && listener.genericType.equals(ge.getGenericType())))
				continue;
			if (!listener.typeUnknown) {
				listener.invoker.accept(event);
				continue;
			}
			try {
				listener.invoker.accept(event);
			} catch (ClassCastException e) {
				StackTraceElement[] trace = e.getStackTrace();
				String at = trace.length > 0 ? trace[0].getClassName() : "";
				boolean mismatch = String.valueOf(e.getMessage()).startsWith("class " + event.getClass().getName() + " cannot be cast")
						&& (at.equals(EventBus.class.getName()) || at.equals(listener.owner.getClass().getName()));
				if (!mismatch)
					throw e;
			}
		}
		return event.isCanceled();
	}
}
