package o;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import dalvik.system.DexClassLoader;

/**
 * The activity manager service that ServiceRegistry registers: it runs app processes in the
 * host's stub processes and answers for them.
 */
public class ActivityManagerService extends Binder implements ProcessDeathListener {
    private static final ActivityManagerService sInstance = new ActivityManagerService();

    /** Process starts that wait on the user for permissions. */
    private final java.util.concurrent.atomic.AtomicInteger mPermissionRequests =
            new java.util.concurrent.atomic.AtomicInteger();

    /** Providers of virtual apps brought up in this process, by authority. */
    private final Map<String, ContentProvider> mProviders = new HashMap<>();

    /** Hears of each app process that dies. */
    private ActivityManagerService() {
        ProcessList.getDefault().addListener(this);
    }

    public static ActivityManagerService getDefault() {
        return sInstance;
    }

    /**
     * A process died: the process manager forgets it, freeing its stub, and the record drops its
     * binders. core/ActivityStackManager.onProcessDied would be told too, but that class cannot
     * load (its string table is empty in this source).
     */
    @Override
    public void onProcessDied(ProcessRecord process) {
        ProcessList.getDefault().removeRecord(process.getPid());
        process.clearBinders();
    }

    /** Stops the stub service of stub stubId in the host package referrer. */
    public void stopStubService(int stubId, String referrer) {
        callStub(stubId, referrer, "_stub_stop_service_", new Bundle());
    }

    /** Calls method on the provider of stub stubId in the host package referrer. */
    private Bundle callStub(int stubId, String referrer, String method, Bundle extras) {
        Uri stubUri = new Uri.Builder()
                .scheme("content")
                .authority(referrer + ".calvitia.stub.provider" + NumberUtils.toString(stubId))
                .build();
        return ServerProcess.getContext().getContentResolver().call(stubUri, method, null, extras);
    }

    /** The live process record of that name, or null. */
    public ProcessRecord findProcessLocked(String processName) {
        return ProcessList.getDefault().getRecordByProcessName(processName);
    }

    /**
     * Returns the provider's binder interface (an IContentProvider), or null. The provider is
     * brought up in this process from the app's APK, once per authority. An empty authority only
     * starts the app's process, as a broadcast to a static receiver asks.
     */
    public synchronized IInterface acquireProviderClient(int userId, ProviderInfo providerInfo) {
        if (TextUtils.isEmpty(providerInfo.authority)) {
            ProcessList.getDefault().getOrStartProcess(providerInfo.packageName, providerInfo.processName);
            return null;
        }
        ContentProvider provider = mProviders.get(providerInfo.authority);
        if (provider == null) {
            try {
                ClassLoader loader = new DexClassLoader(providerInfo.applicationInfo.sourceDir, null, null, ActivityManagerService.class.getClassLoader());
                provider = (ContentProvider) loader.loadClass(providerInfo.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                ServerLog.error("cannot load provider " + providerInfo.name, e);
                return null;
            }
            provider.attachInfo(ServerProcess.getContext(), providerInfo);
            mProviders.put(providerInfo.authority, provider);
        }
        return provider.getIContentProvider();
    }

    public IInterface acquireProviderClientForInterface(ProviderInfo providerInfo) {
        return acquireProviderClient(UserHandles.getCallingUserId(), providerInfo);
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
