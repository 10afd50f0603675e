package app.cache.core;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * Reads the named field of target, declared in its class or any superclass, whatever its
     * access.
     */
    public static Object getField(Object target, String name) throws Throwable {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
