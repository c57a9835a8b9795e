package o;

import android.content.pm.PackageManager;

/** Permission request results. */
public final class ViewTreeObserver {
    private ViewTreeObserver() {
    }

    /** Whether the request gave results and all of them are grants. */
    public static boolean onTransact(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
