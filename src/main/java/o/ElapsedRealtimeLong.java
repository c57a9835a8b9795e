package o;

import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

/**
 * The activity manager service that ServiceRegistry registers: it runs app processes in the
 * host's stub processes and answers for them.
 */
public class ElapsedRealtimeLong extends Binder {
    private static final ElapsedRealtimeLong sInstance = new ElapsedRealtimeLong();

    /** Process starts that wait on the user for permissions. */
    private final java.util.concurrent.atomic.AtomicInteger mPermissionRequests =
            new java.util.concurrent.atomic.AtomicInteger();

    public static ElapsedRealtimeLong getDefault() {
        return sInstance;
    }

    /** Stops the stub service of stub stubId in the host package referrer. */
    public void stopStubService(int stubId, String referrer) {
        Uri stubUri = new Uri.Builder()
                .scheme("content")
                .authority(referrer + ".calvitia.stub.provider" + IOError.getDefaultImpl(stubId))
                .build();
        AccessibilityEventSource.setDefaultImpl().getContentResolver()
                .call(stubUri, "_stub_stop_service_", null, new Bundle());
    }

    /** The live process record of that name, or null. */
    public FloatRange findProcessLocked(String processName) {
        return null;
    }

    /** Starts the provider's process when needed and returns its provider, or null. */
    public IInterface acquireProviderClient(int userId, ProviderInfo providerInfo) {
        return null;
    }

    public IInterface acquireProviderClientForInterface(ProviderInfo providerInfo) {
        return acquireProviderClient(0, providerInfo);
    }

    /**
     * True while a process start waits on the user for permissions: the host's permission
     * activity is then the target, and its phone-state check is blocked.
     */
    public boolean needBlockPermTargetActivity() {
        return mPermissionRequests.get() > 0;
    }
}
