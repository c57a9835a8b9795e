package core;

final class MethodParameterUtils {
    /** Puts the zero value in every primitive parameter left null, so reflection can take it. */
    static void fixArgs(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length && i < args.length; i++) {
            if (args[i] != null || !types[i].isPrimitive()) {
                continue;
            }
            Class<?> t = types[i];
            args[i] = t == boolean.class ? Boolean.FALSE : t == char.class ? (Object) '\0' : t == long.class ? (Object) 0L
                    : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d : t == byte.class ? (Object) (byte) 0
                    : t == short.class ? (Object) (short) 0 : (Object) 0;
        }
    }
}
