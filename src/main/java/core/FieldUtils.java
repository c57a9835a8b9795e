/*
 * Reads a field by name through reflection. It looks in the object's class and then in each
 * superclass for the first declaration, makes that field accessible, and throws
 * NoSuchFieldException when no class declares it.
 */
package core;

import java.lang.reflect.Field;

final class FieldUtils {
    static Object getObjectField(Object target, String name) throws ReflectiveOperationException {
        return find(target.getClass(), name).get(target);
    }

    static int getIntField(Object target, String name) throws ReflectiveOperationException {
        return find(target.getClass(), name).getInt(target);
    }

    private static Field find(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
