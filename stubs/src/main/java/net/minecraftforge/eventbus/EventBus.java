// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Calls every @SubscribeEvent method whose parameter type the posted event is: an object's
 * instance methods, or a class's static ones. Listeners added while an event is posted are called
 * from the next post on.
 */
public class EventBus implements IEventBus {
	private record Listener(Object owner, Object target, Method method, Class<?> type, Class<?> generic) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			// Methods with the wrong modifier or arity are skipped silently, while Forge throws
			// IllegalArgumentException when a subscriber takes other than one parameter.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1)
				continue;
			method.setAccessible(true);
			Type param = method.getGenericParameterTypes()[0];
			Class<?> generic = null;
			if (param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (arg instanceof WildcardType)
					arg = ((WildcardType) arg).getUpperBounds()[0];
				generic = raw(arg);
			}
			listeners.add(new Listener(target, isClass ? null : target, method, method.getParameterTypes()[0], generic));
		}
	}

	private static Class<?> raw(Type type) {
		if (type instanceof ParameterizedType)
			return raw(((ParameterizedType) type).getRawType());
		return type instanceof Class ? (Class<?>) type : Object.class;
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.owner == target);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.type.isInstance(event))
				continue;
			if (listener.generic != null && event.getGenericType() != null && !listener.generic.equals(event.getGenericType()))
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (ReflectiveOperationException e) {
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				throw new IllegalStateException(cause);
			}
		}
		// Always false, as this stub has no cancellation, while Forge returns whether the event
		// was cancelled.
		return false;
	}
}
