package o;

/**
 * A static framework method bound by reflection; bind yields null when the running SDK has none.
 */
public final class StaticMethodRef<T> {
    private final MethodRef<T> method;

    private StaticMethodRef(MethodRef<T> method) {
        this.method = method;
    }

    public static <T> StaticMethodRef<T> bind(Class<?> cls, String name, Class<?>... parameterTypes) {
        MethodRef<T> method = MethodRef.bind(cls, name, parameterTypes);
        return method == null ? null : new StaticMethodRef<>(method);
    }

    /** Calls the method; whatever it throws is logged and the result is then null. */
    public T invoke(Object... args) {
        return method.invoke(null, args);
    }
}
