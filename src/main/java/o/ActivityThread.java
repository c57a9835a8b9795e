package o;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.UserHandle;

import com.calvitia.sdk.server.virtualservice.pm.PackageUserStateEx;

/**
 * Component infos of a virtual package as one user sees them: none while the package is not
 * installed for the user or hidden, else copies whose application runs under the user's uid.
 */
public final class ActivityThread {
    private ActivityThread() {
    }

    public static ActivityInfo asInterface(PackageParser.Activity activity, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo applicationInfo) {
        return visible(state) ? forUser(new ActivityInfo(activity.info), userId, applicationInfo) : null;
    }

    public static ProviderInfo setDefaultImpl(PackageParser.Provider provider, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo applicationInfo) {
        return visible(state) ? forUser(new ProviderInfo(provider.info), userId, applicationInfo) : null;
    }

    public static ServiceInfo setDefaultImpl(PackageParser.Service service, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo applicationInfo) {
        return visible(state) ? forUser(new ServiceInfo(service.info), userId, applicationInfo) : null;
    }

    private static boolean visible(PackageUserStateEx state) {
        return state != null && state.installed && !state.hidden;
    }

    /** Gives info the given application, or a copy of its own under the user's uid. */
    private static <T extends ComponentInfo> T forUser(T info, int userId, ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            applicationInfo = new ApplicationInfo(info.applicationInfo);
            applicationInfo.uid = UserHandle.getUid(userId, UserHandle.getAppId(applicationInfo.uid));
        }
        info.applicationInfo = applicationInfo;
        return info;
    }
}
