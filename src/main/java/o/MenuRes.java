package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class MenuRes extends Binder {
    private static final MenuRes INSTANCE = new MenuRes();

    public static MenuRes getDefault() {
        return INSTANCE;
    }
}
