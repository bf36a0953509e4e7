// Stand-in for Forge's EventBus: dispatches an event to the handlers of its type, by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public class EventBus {

    private static class Handler {
        final Object target;
        final Method method;
        final SubscribeEvent info;
        final ModContainer owner;

        Handler(Object target, Method method, ModContainer owner) {
            this.target = target;
            this.method = method;
            this.info = method.getAnnotation(SubscribeEvent.class);
            this.owner = owner;
        }
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Registers the static handlers of a class, or the instance handlers of an object. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();

        // A target registered twice gets its handlers added twice, whereas Forge ignores a target
        // already registered.
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
                    || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            handlers.add(new Handler(isClass ? null : target, method, Loader.instance().activeModContainer()));
        }
        handlers.sort(Comparator.comparing(handler -> handler.info.priority()));
    }

    /** Posts the event; answers whether it was canceled. */
    public boolean post(Event event) {
        ModContainer active = Loader.instance().activeModContainer();

        for (Handler handler : new ArrayList<>(handlers)) {
            // Generic types go unchecked, so every Register handler gets each registry's event,
            // whereas Forge matches the type.
            if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
            if (event.isCanceled() && !handler.info.receiveCanceled()) continue;
            if (event instanceof IContextSetter) Loader.instance().setActiveModContainer(handler.owner);
            try {
                handler.method.invoke(handler.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } finally {
                if (event instanceof IContextSetter) Loader.instance().setActiveModContainer(active);
            }
        }

        return event.isCanceled();
    }
}
