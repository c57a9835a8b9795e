package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class PathKeyframes extends Binder {
    private static final PathKeyframes INSTANCE = new PathKeyframes();

    public static PathKeyframes getDefault() {
        return INSTANCE;
    }
}
