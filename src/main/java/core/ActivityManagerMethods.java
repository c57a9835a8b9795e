package core;

import android.app.IActivityManager;

import o.PrintWriter;

/** Methods of the system's IActivityManager that the activity stack calls by reflection. */
final class ActivityManagerMethods {
    static final PrintWriter<Integer> startActivity = PrintWriter.bindByName(IActivityManager.class, "startActivity");

    private ActivityManagerMethods() {
    }
}
