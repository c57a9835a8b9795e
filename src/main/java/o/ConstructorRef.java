package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A framework constructor, hidden or not, bound by reflection; bind yields null when the running
 * SDK has no constructor with these parameter types. A failure in the constructor is thrown as
 * it is (a checked one wrapped in a RuntimeException).
 */
public final class ConstructorRef<T> {
    private final Constructor<T> constructor;

    private ConstructorRef(Constructor<T> constructor) {
        constructor.setAccessible(true);
        this.constructor = constructor;
    }

    public static <T> ConstructorRef<T> bind(Class<T> cls, Class<?>... parameterTypes) {
        try {
            return new ConstructorRef<>(cls.getDeclaredConstructor(parameterTypes));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public T newInstance(Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
