package core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.SparseArray;

/**
 * What a stub launch carries: the app's own intent and activity, its user, and the activity
 * record, kept here under an id the host intent holds (records never leave this process).
 */
final class StubIntentInfo {
    private static final String EXTRA_ID = "_calvitia_stub_record";
    private static final SparseArray<StubIntentInfo> saved = new SparseArray<>();
    private static int nextId = 1;

    final Intent intent;
    final ActivityInfo info;
    final int userId;
    final Object record;

    StubIntentInfo(Intent intent, ActivityInfo info, int userId, Object record) {
        this.intent = intent;
        this.info = info;
        this.userId = userId;
        this.record = record;
    }

    /** Reads back what saveToIntent stored; all fields stay null when the intent holds none. */
    StubIntentInfo(Intent hostIntent) {
        StubIntentInfo stored;
        synchronized (saved) {
            stored = saved.get(hostIntent.getIntExtra(EXTRA_ID, 0));
        }
        this.intent = stored == null ? null : stored.intent;
        this.info = stored == null ? null : stored.info;
        this.userId = stored == null ? 0 : stored.userId;
        this.record = stored == null ? null : stored.record;
    }

    void saveToIntent(Intent hostIntent) {
        synchronized (saved) {
            int id = nextId++;
            saved.put(id, this);
            hostIntent.putExtra(EXTRA_ID, id);
        }
    }
}
