package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class StyleRes extends Binder {
    private static final StyleRes INSTANCE = new StyleRes();

    public static StyleRes getDefault() {
        return INSTANCE;
    }
}
