package o;

import java.lang.reflect.Method;

/** A static method found by reflection, or null-safe absent when the platform lacks it. */
public class HiddenStaticMethod<T> {
    private final Method method;

    public HiddenStaticMethod(Method method) {
        this.method = method;
        method.setAccessible(true);
    }

    /** Finds className.name(parameterTypes), or gives null when it is not there. */
    public static <T> HiddenStaticMethod<T> find(String className, String name, Class<?>... parameterTypes) {
        try {
            return new HiddenStaticMethod<>(Class.forName(className).getDeclaredMethod(name, parameterTypes));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Newer releases dropped leading parameters (a ContentResolver): extra leading args are left out. */
    @SuppressWarnings("unchecked")
    public T invoke(Object... args) {
        int count = this.method.getParameterCount();
        Object[] used = java.util.Arrays.copyOfRange(args, args.length - count, args.length);
        try {
            return (T) this.method.invoke(null, used);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
