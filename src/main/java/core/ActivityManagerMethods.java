package core;

import android.app.IActivityManager;

import o.MethodRef;

/** Methods of the system's IActivityManager that the activity stack calls by reflection. */
final class ActivityManagerMethods {
    static final MethodRef<Integer> startActivity = MethodRef.bindByName(IActivityManager.class, "startActivity");

    private ActivityManagerMethods() {
    }
}
