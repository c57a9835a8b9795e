package core;

import android.content.Intent;
import android.content.pm.ActivityInfo;

final class ComponentUtils {
    /** An activity's task affinity; with none declared, its package name as on Android. */
    static String getTaskAffinity(ActivityInfo info) {
        return info.taskAffinity != null ? info.taskAffinity : info.packageName;
    }

    /** Same action, data, type, component and categories (extras not compared). */
    static boolean isSameIntent(Intent a, Intent b) {
        return a == b || (a != null && b != null && a.filterEquals(b));
    }
}
