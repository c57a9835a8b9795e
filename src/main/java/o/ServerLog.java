package o;

import android.util.Log;

/**
 * The server's log, which the whole tree calls: info for information, warn for
 * warnings, error and exception for errors. Formats take String.format arguments.
 * Android's Log under one tag is behind it; the base flag (set by SdkApiBase) turns it on or off.
 */
public final class ServerLog {
    private static final String TAG = "CalvitiaServer";
    private static final ServerLog INSTANCE = new ServerLog();
    private volatile boolean baseEnabled = true;

    public static ServerLog getInstance() {
        return INSTANCE;
    }

    public void setBaseEnabled(boolean enabled) {
        baseEnabled = enabled;
    }

    public static boolean isBaseEnabled() {
        return INSTANCE.baseEnabled;
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public static void info(String message, Object... args) {
        if (isBaseEnabled()) {
            Log.i(TAG, format(message, args));
        }
    }

    public static void warn(String message, Object... args) {
        if (isBaseEnabled()) {
            Log.w(TAG, format(message, args));
        }
    }

    public static void warn(String message, Throwable e) {
        if (isBaseEnabled()) {
            Log.w(TAG, message, e);
        }
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void exception(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
