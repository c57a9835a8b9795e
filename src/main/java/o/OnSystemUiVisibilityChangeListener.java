package o;

import android.os.Build;

/** Checks of the Android release the server runs on. */
public final class OnSystemUiVisibilityChangeListener {
    private OnSystemUiVisibilityChangeListener() {
    }

    /** Android 10 or later: the "config" settings domain (DeviceConfig) exists. */
    public static boolean Api19Impl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Android 12 or later: domain verification states exist. */
    public static boolean setPipParamsSourceRectHint() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Android 13 or later: the granular media permissions exist. */
    public static boolean isAttachedToWindow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
