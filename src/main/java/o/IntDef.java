package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class IntDef extends Binder {
    private static final IntDef INSTANCE = new IntDef();

    public static IntDef getDefault() {
        return INSTANCE;
    }
}
