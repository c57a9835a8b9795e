package o;

import android.util.Log;

/**
 * The server's log, which the whole tree calls: asBinder for information, onTransact for
 * warnings, asInterface and getDefaultImpl for errors. Formats take String.format arguments.
 * Android's Log under one tag is behind it; the base flag (set by CursorBase) turns it on or off.
 */
public final class FilePermission {
    private static final String TAG = "CalvitiaServer";
    private static final FilePermission INSTANCE = new FilePermission();
    private volatile boolean baseEnabled = true;

    public static FilePermission onTransact() {
        return INSTANCE;
    }

    public void getDefaultImpl(boolean enabled) {
        baseEnabled = enabled;
    }

    public static boolean asInterface() {
        return INSTANCE.baseEnabled;
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public static void asBinder(String message, Object... args) {
        if (asInterface()) {
            Log.i(TAG, format(message, args));
        }
    }

    public static void onTransact(String message, Object... args) {
        if (asInterface()) {
            Log.w(TAG, format(message, args));
        }
    }

    public static void onTransact(String message, Throwable e) {
        if (asInterface()) {
            Log.w(TAG, message, e);
        }
    }

    public static void asInterface(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void asInterface(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void asInterface(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void getDefaultImpl(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
