package o;

import android.os.Build;

/** Checks of the platform the server runs on. */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    /** The platform version that stored rows are compared against. */
    public static String sdkIntKey() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** Android 10 or later (Settings.Config). */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Android 11 or later. */
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Android 12 or later (domain verification, device config). */
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Android 13 or later (media permissions). */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
