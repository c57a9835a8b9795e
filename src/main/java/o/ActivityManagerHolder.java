package o;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

/** The resources of installed virtual apps, loaded from their APKs through AnimRes. */
public final class ActivityManagerHolder {
    private static final ActivityManagerHolder INSTANCE = new ActivityManagerHolder();

    public static ActivityManagerHolder getDefault() {
        return INSTANCE;
    }

    /** Throws IllegalArgumentException for a package that is not installed. */
    public Resources getPackageResources(String packageName) {
        ApplicationInfo info = ApplicationThreadConstants.getDefault().getApplicationInfo(packageName, 0);
        if (info == null) {
            throw new IllegalArgumentException("unknown package " + packageName);
        }
        return new AnimRes().onTransact(AccessibilityEventSource.setDefaultImpl(), info);
    }
}
