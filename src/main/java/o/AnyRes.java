package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class AnyRes extends Binder {
    private static final AnyRes INSTANCE = new AnyRes();

    public static AnyRes getDefault() {
        return INSTANCE;
    }
}
