package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class StyleableRes extends Binder {
    private static final StyleableRes INSTANCE = new StyleableRes();

    public static StyleableRes getDefault() {
        return INSTANCE;
    }
}
