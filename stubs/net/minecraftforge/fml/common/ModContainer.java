// Stand-in for Forge's ModContainer: a loaded mod, its instance and its lifecycle handlers.
package net.minecraftforge.fml.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ModContainer {
    private final Mod info;
    private final Class<?> modClass;
    private Object mod;

    public ModContainer(Class<?> modClass) {
        this.modClass = modClass;
        this.info = modClass.getAnnotation(Mod.class);
        if (info == null) throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
    }

    public String getModId() {
        return info.modid();
    }

    public String getName() {
        return info.name();
    }

    public Class<?> getModClass() {
        return modClass;
    }

    void construct() throws ReflectiveOperationException {
        mod = modClass.newInstance();
    }

    /** Hands a lifecycle event to the mod's @Mod.EventHandler methods that take it. */
    void dispatch(Object event) throws ReflectiveOperationException {
        // Only public methods are found here, whereas Forge also calls non-public handlers of the
        // mod class.
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw e;
                }
            }
        }
    }
}
