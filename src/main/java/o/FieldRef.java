package o;

import java.lang.reflect.Field;

/**
 * A framework instance field, hidden or final or not, bound by reflection and read or written on
 * an object. bind yields null when the running SDK has no such field, so a holder's field is null
 * for it.
 */
public final class FieldRef<T> {
    private final Field field;

    private FieldRef(Field field) {
        field.setAccessible(true);
        this.field = field;
    }

    /** Binds the field of cls or of a superclass. */
    public static <T> FieldRef<T> bind(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return new FieldRef<>(c.getDeclaredField(name));
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public T get(Object target) {
        try {
            return (T) field.get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void set(Object target, T value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
