package o;

import android.content.ContentProviderNative;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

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
        callStub(stubId, referrer, "_stub_stop_service_", new Bundle());
    }

    /** Calls method on the provider of stub stubId in the host package referrer. */
    private Bundle callStub(int stubId, String referrer, String method, Bundle extras) {
        Uri stubUri = new Uri.Builder()
                .scheme("content")
                .authority(referrer + ".calvitia.stub.provider" + IOError.getDefaultImpl(stubId))
                .build();
        return AccessibilityEventSource.setDefaultImpl().getContentResolver().call(stubUri, method, null, extras);
    }

    /** The live process record of that name, or null. */
    public FloatRange findProcessLocked(String processName) {
        return CheckResult.getDefault().getRecordByProcessName(processName);
    }

    /**
     * Starts the provider's process when needed and returns its provider, or null. An empty
     * authority only starts the process.
     */
    public IInterface acquireProviderClient(int userId, ProviderInfo providerInfo) {
        FloatRange process = CheckResult.getDefault().getOrStartProcess(providerInfo.packageName, providerInfo.processName);
        if (process == null || TextUtils.isEmpty(providerInfo.authority)) {
            return null;
        }
        Bundle extras = new Bundle();
        extras.putParcelable("provider_info", providerInfo);
        extras.putInt("user_id", userId);
        Bundle result = callStub(process.stubId,
                ApplicationThreadConstants.getDefault().getReferrer(providerInfo.packageName),
                "_stub_acquire_provider_", extras);
        IBinder provider = result == null ? null : result.getBinder("provider");
        return provider == null ? null : ContentProviderNative.asInterface(provider);
    }

    public IInterface acquireProviderClientForInterface(ProviderInfo providerInfo) {
        return acquireProviderClient(LineNumberInputStream.onTransact(), providerInfo);
    }

    /**
     * True while a process start waits on the user for permissions: the host's permission
     * activity is then the target, and its phone-state check is blocked.
     */
    public boolean needBlockPermTargetActivity() {
        return mPermissionRequests.get() > 0;
    }

    /** Counts a process start that begins (true) or ends (false) waiting on a permission request. */
    void onPermissionRequest(boolean waiting) {
        if (waiting) {
            mPermissionRequests.incrementAndGet();
        } else {
            mPermissionRequests.decrementAndGet();
        }
    }
}
