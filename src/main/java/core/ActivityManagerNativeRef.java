/*
 * Holds a reflective handle to the hidden static method, bound once when the class loads and
 * invoked by callers as needed.
 */
package core;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;

import o.StaticMethodRef;

/** ActivityManagerNative.getDefault(), hidden: the system's activity manager binder proxy. */
public final class ActivityManagerNativeRef {
    public static final StaticMethodRef<IActivityManager> getDefault =
            StaticMethodRef.bind(ActivityManagerNative.class, "getDefault");

    private ActivityManagerNativeRef() {
    }
}
