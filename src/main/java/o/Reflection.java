/*
 * Calls methods and constructors by name through reflection, using the first declared one whose
 * parameter count and types accept the runtime arguments. callMethod and callStaticMethod both go
 * through call, which searches the class and then each superclass in turn. newInstance looks only
 * at cls's own declared constructors. accepts and box decide whether the arguments fit, and
 * rethrow unwraps what the invoked code threw.
 */
package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls hidden framework methods and constructors by name, choosing the one whose parameters
 * take the given arguments. A failure in the call itself is thrown as it is.
 */
public final class Reflection {
    private Reflection() {
    }

    public static Object callMethod(Object receiver, String name, Object... args) {
        return call(receiver.getClass(), receiver, name, args);
    }

    public static Object callStaticMethod(Class<?> cls, String name, Object... args) {
        return call(cls, null, name, args);
    }

    public static <T> T newInstance(Class<T> cls, Object... args) {
        for (Constructor<?> ctor : cls.getDeclaredConstructors()) {
            if (accepts(ctor, args)) {
                try {
                    ctor.setAccessible(true);
                    return cls.cast(ctor.newInstance(args));
                } catch (InvocationTargetException e) {
                    // A RuntimeException from the constructor is thrown as it is. Any other cause,
                    // checked or Error, is wrapped in a RuntimeException.
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(cls.getName() + ".<init>"));
    }

    private static Object call(Class<?> cls, Object receiver, String name, Object[] args) {
        // Subclass methods are checked before superclass ones, in getDeclaredMethods order, so
        // when two overloads both accept the arguments the first one found is used.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // A null receiver lets only static methods qualify. callMethod always passes a
                // receiver, so there both instance and static methods qualify.
                if (method.getName().equals(name) && (receiver != null || Modifier.isStatic(method.getModifiers()))
                        && accepts(method, args)) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(receiver, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Reached when no class in the chain declares a fitting method. The message names the
        // starting class.
        throw new RuntimeException(new NoSuchMethodException(cls.getName() + "." + name));
    }

    private static boolean accepts(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            // A null argument fits any reference parameter but no primitive one. For example, args
            // (null, 5) fit (String, int), because 5 is an Integer and int boxes to Integer.
            if (args[i] == null ? type.isPrimitive() : !box(type).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        // char is the only primitive left at this point.
        return Character.class;
    }

    private static RuntimeException rethrow(Throwable cause) {
        return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    }
}
