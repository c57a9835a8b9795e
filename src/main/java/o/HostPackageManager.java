package o;

import android.content.pm.ProviderInfo;

/** The host's own package manager, for what the host itself (not a virtual app) provides. */
public final class HostPackageManager {
    private static final HostPackageManager INSTANCE = new HostPackageManager();

    public static HostPackageManager get() {
        return INSTANCE;
    }

    /** The host-side provider of the authority, or null. */
    public ProviderInfo resolveContentProvider(String authority, int flags) {
        return ServerProcess.getContext().getPackageManager().resolveContentProvider(authority, flags);
    }
}
