package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class BidirectionalTypeConverter extends Binder {
    private static final BidirectionalTypeConverter INSTANCE = new BidirectionalTypeConverter();

    public static BidirectionalTypeConverter getDefault() {
        return INSTANCE;
    }
}
