package sdk.core.tools.utils.collector;

import java.lang.reflect.Method;

import sdk.core.AppContext;

/**
 * Reflective reads of the system's objects.
 */
public class Reflector {

    public static Object getActivityThread() throws Throwable {
        return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
    }

    /**
     * The host app's system service of that name, or null without a context.
     */
    public static Object getSystemService(String name) {
        return AppContext.getContext() == null ? null : AppContext.getContext().getSystemService(name);
    }

    /**
     * Calls the named method of target, public or not, declared in its class or a superclass;
     * the arguments' classes pick the method.
     */
    public static Object invokeMethod(Object target, String name, Object... args) throws Throwable {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchMethodException(name);
    }
}
