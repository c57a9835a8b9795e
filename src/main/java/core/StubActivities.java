package core;

import android.content.pm.ActivityInfo;

/**
 * Names of the host's stub activities: one per stub process slot,
 * declared in the host app's manifest.
 */
final class StubActivities {
    static String getStubActivityName(int stubId, ActivityInfo info) {
        return "com.calvitia.sdk.stub.StubActivity$P" + stubId;
    }
}
