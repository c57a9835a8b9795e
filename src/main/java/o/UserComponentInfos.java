package o;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.UserHandle;

import com.calvitia.sdk.server.virtualservice.pm.PackageUserStateEx;

/**
 * Component infos of a virtual package as one user sees them: none while the package is not
 * installed for the user or hidden, else copies whose application runs under the user's uid.
 */
public final class UserComponentInfos {
    private UserComponentInfos() {
    }

    public static ActivityInfo generateActivityInfo(PackageParser.Activity activity, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo applicationInfo) {
        return visible(state) ? forUser(new ActivityInfo(activity.info), activity, flags, userId, applicationInfo) : null;
    }

    public static ProviderInfo generateProviderInfo(PackageParser.Provider provider, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo applicationInfo) {
        return visible(state) ? forUser(new ProviderInfo(provider.info), provider, flags, userId, applicationInfo) : null;
    }

    public static ServiceInfo generateServiceInfo(PackageParser.Service service, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo applicationInfo) {
        return visible(state) ? forUser(new ServiceInfo(service.info), service, flags, userId, applicationInfo) : null;
    }

    private static boolean visible(PackageUserStateEx state) {
        return state != null && state.installed && !state.hidden;
    }

    /**
     * Gives info the given application, or a copy of its own under the user's uid, and with
     * GET_META_DATA the component's meta-data.
     */
    private static <T extends ComponentInfo> T forUser(T info, PackageParser.Component<?> component, int flags, int userId,
            ApplicationInfo applicationInfo) {
        if ((flags & PackageManager.GET_META_DATA) != 0) {
            info.metaData = component.metaData;
        }
        if (applicationInfo == null) {
            applicationInfo = new ApplicationInfo(info.applicationInfo);
            applicationInfo.uid = UserHandle.getUid(userId, UserHandle.getAppId(applicationInfo.uid));
        }
        info.applicationInfo = applicationInfo;
        return info;
    }
}
