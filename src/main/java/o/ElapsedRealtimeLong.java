package o;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.os.IInterface;

import java.util.HashMap;
import java.util.Map;

import dalvik.system.DexClassLoader;

/**
 * The activity manager service. Only what the content proxy needs is here so far (written by the
 * proxy's issue ahead of the service's own): a virtual app's provider, brought up in this process
 * from the app's APK and kept per authority.
 */
public class ElapsedRealtimeLong {
    private static final ElapsedRealtimeLong INSTANCE = new ElapsedRealtimeLong();
    private final Map<String, ContentProvider> providers = new HashMap<>();

    public static ElapsedRealtimeLong getDefault() {
        return INSTANCE;
    }

    /** The provider's binder interface (an IContentProvider). */
    public synchronized IInterface acquireProviderClientForInterface(ProviderInfo info) throws ReflectiveOperationException {
        ContentProvider provider = providers.get(info.authority);
        if (provider == null) {
            ClassLoader loader = new DexClassLoader(info.applicationInfo.sourceDir, null, null, ElapsedRealtimeLong.class.getClassLoader());
            provider = (ContentProvider) loader.loadClass(info.name).getDeclaredConstructor().newInstance();
            provider.attachInfo(AccessibilityEventSource.setDefaultImpl(), info);
            providers.put(info.authority, provider);
        }
        return provider.getIContentProvider();
    }
}
