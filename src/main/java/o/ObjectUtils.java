package o;

import java.util.Objects;

/** Null-safe equality, for IntentUtils's comparison of intents field by field. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or equal. */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
