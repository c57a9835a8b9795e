package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A framework method, hidden or not, bound once by reflection and called on a receiver. bind
 * yields null when the running SDK has no such method, so a holder's field is null for it.
 */
public final class MethodRef<T> {
    private final Method method;

    private MethodRef(Method method) {
        method.setAccessible(true);
        this.method = method;
    }

    /** Binds the method of cls or of a superclass with exactly these parameter types. */
    public static <T> MethodRef<T> bind(Class<?> cls, String name, Class<?>... parameterTypes) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return new MethodRef<>(c.getDeclaredMethod(name, parameterTypes));
            } catch (NoSuchMethodException e) {
                // Look in the superclass.
            }
        }
        return null;
    }

    /**
     * Binds the first method of that name in cls or a superclass, whatever its parameters: for a
     * method whose parameters change between SDK levels (see getParameterTypes).
     */
    public static <T> MethodRef<T> bindByName(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    return new MethodRef<>(method);
                }
            }
        }
        return null;
    }

    public Class<?>[] getParameterTypes() {
        return method.getParameterTypes();
    }

    /** Calls the method; whatever it throws is logged and the result is then null. */
    public T invoke(Object receiver, Object... args) {
        try {
            return invokeWithException(receiver, args);
        } catch (Throwable e) {
            ServerLog.warn(method.getName(), e);
            return null;
        }
    }

    /** Calls the method and throws what the method itself throws. */
    @SuppressWarnings("unchecked")
    public T invokeWithException(Object receiver, Object... args) throws Throwable {
        try {
            return (T) method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
