/*
 * Resolves intents against the intent filters of registered services and turns each matching
 * filter into a ResolveInfo. addService and removeService keep the component map and the base
 * resolver's filter set in step. Every query entry point stores its flags in mFlags before it
 * delegates to the base query. During that query the base class calls the hooks below:
 * allowFilterResult drops a service already in the result list, newResult builds the ResolveInfo
 * from mFlags and per-user package state, and sortResults orders the list.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Service-specific resolver: each hook casts the incoming IntentFilter to
 * PackageParser.ServiceIntentInfo, so only filters of that type may be added.
 */
final class ServiceIntentResolver extends IntentResolver {
    /**
     * Keyed by the service's component name; a second service with the same component name
     * replaces the first entry here.
     */
    public final ArrayMap<ComponentName, PackageParser.Service> mServices = new ArrayMap<>();
    /**
     * Shared between calls: buildResolveInfo reads the value left by the most recent queryIntent
     * or queryIntentForPackage call, so results depend on which entry point ran last.
     */
    private int mFlags;
    private static int sSeed = 1;
    private static int sLast = 0;

    @Override
    protected IntentFilter[] newArray(int size) {
        int next = sSeed + 111;
        sLast = next % 128;
        boolean odd = next % 2 != 0;
        PackageParser.ServiceIntentInfo[] serviceIntentInfos = createInfos(size);
        if (odd) {
            int trap = 58 / 0;
        }
        sLast = (sSeed + 49) % 128;
        return serviceIntentInfos;
    }

    @Override
    protected Object filterToLabel(IntentFilter filter) {
        sLast = (sSeed + 109) % 128;
        Object service = getService((PackageParser.ServiceIntentInfo) filter);
        sSeed = (sLast + 73) % 128;
        return service;
    }

    @Override
    protected Object newResult(IntentFilter filter, int match, int userId) {
        sSeed = (sLast + 95) % 128;
        ResolveInfo resolveInfo = buildResolveInfo((PackageParser.ServiceIntentInfo) filter, match, userId);
        int next = sLast + 53;
        sSeed = next % 128;
        if (next % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
        return resolveInfo;
    }

    @Override
    protected boolean isFilterStopped(IntentFilter filter, int userId) {
        sLast = (sSeed + 37) % 128;
        boolean stopped = isStopped((PackageParser.ServiceIntentInfo) filter, userId);
        sSeed = (sLast + 35) % 128;
        return stopped;
    }

    @Override
    protected boolean isPackageForFilter(String packageName, IntentFilter filter) {
        sSeed = (sLast + 77) % 128;
        boolean ownsFilter = isPackage(packageName, (PackageParser.ServiceIntentInfo) filter);
        sSeed = (sLast + 113) % 128;
        return ownsFilter;
    }

    @Override
    protected boolean allowFilterResult(IntentFilter filter, List list) {
        sLast = (sSeed + 35) % 128;
        boolean allowed = isNotListed((PackageParser.ServiceIntentInfo) filter, list);
        int next = sLast + 81;
        sSeed = next % 128;
        if (next % 2 != 0) {
            return allowed;
        }
        Object[] none = null;
        int length = none.length;
        return allowed;
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int flags;
        if (defaultOnly) {
            sLast = (sSeed + 11) % 128;
            flags = PackageManager.MATCH_DEFAULT_ONLY;
            sSeed = (sLast + 31) % 128;
        } else {
            flags = 0;
        }
        // Must be stored before the super call, because newResult reads mFlags while the base
        // query runs.
        this.mFlags = flags;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Keeps the caller's full flag set for buildResolveInfo and passes only the MATCH_DEFAULT_ONLY
     * bit on as defaultOnly.
     */
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags, int userId) {
        sLast = (sSeed + 45) % 128;
        this.mFlags = flags;
        boolean defaultOnly = (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0;
        if (defaultOnly) {
            sLast = (sSeed + 51) % 128;
        }
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Restricts resolution to the given services; a null list yields null instead of an empty
     * result.
     */
    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int flags, ArrayList<PackageParser.Service> packageServices, int userId) {
        if (packageServices == null) {
            return null;
        }
        this.mFlags = flags;
        boolean defaultOnly;
        if ((flags & PackageManager.MATCH_DEFAULT_ONLY) != 0) {
            sLast = (sSeed + 49) % 128;
            defaultOnly = true;
        } else {
            defaultOnly = false;
        }
        // One array per service that has filters. For example, services with 2, 0 and 1 filters
        // give two arrays of lengths 2 and 1. Services with null or empty intents are skipped.
        int size = packageServices.size();
        ArrayList filterLists = new ArrayList(size);
        sSeed = (sLast + 37) % 128;
        for (int index = 0; index < size; index++) {
            ArrayList<PackageParser.ServiceIntentInfo> intents = packageServices.get(index).intents;
            if (intents != null && intents.size() > 0) {
                PackageParser.ServiceIntentInfo[] array = new PackageParser.ServiceIntentInfo[intents.size()];
                intents.toArray(array);
                filterLists.add(array);
                sSeed = (sLast + 97) % 128;
            }
        }
        return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterLists, userId);
    }

    /**
     * Registers the component and then every filter of the service; service.intents must be
     * non-null because its size is read directly.
     */
    public final void addService(PackageParser.Service service) {
        sSeed = (sLast + 19) % 128;
        this.mServices.put(service.getComponentName(), service);
        int size = service.intents.size();
        for (int i = 0; i < size; i++) {
            sLast = (sSeed + 101) % 128;
            addFilter(service.intents.get(i));
        }
    }

    /**
     * Mirror of addService: unregisters the component and each of its filters, so pass the same
     * Service object whose filters were added.
     */
    public final void removeService(PackageParser.Service service) {
        sSeed = (sLast + 117) % 128;
        this.mServices.remove(service.getComponentName());
        int size = service.intents.size();
        for (int i = 0; i < size; i++) {
            sSeed = (sLast + 67) % 128;
            removeFilter(service.intents.get(i));
        }
    }

    /**
     * Scans the result list from the end and returns false at the first entry for the filter's
     * service. It returns true when nothing matches, including for an empty list.
     */
    protected boolean isNotListed(PackageParser.ServiceIntentInfo filter, List<ResolveInfo> list) {
        sSeed = (sLast + 83) % 128;
        ServiceInfo serviceInfo = filter.service.info;
        for (int index = list.size() - 1; index >= 0; index--) {
            int next = sLast + 77;
            sSeed = next % 128;
            ServiceInfo resultInfo = list.get(index).serviceInfo;
            String name = resultInfo.name;
            String filterName = serviceInfo.name;
            if (next % 2 == 0) {
                int trap = 37 / 0;
            }
            // identity comparison: the resolved info shares its strings with the filter's service
            if (name == filterName && resultInfo.packageName == serviceInfo.packageName) {
                sSeed = (sLast + 75) % 128;
                return false;
            }
        }
        int next = sSeed + 101;
        sLast = next % 128;
        if (next % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        return true;
    }

    /**
     * Gives newArray an array typed as ServiceIntentInfo.
     */
    protected PackageParser.ServiceIntentInfo[] createInfos(int size) {
        sLast = (sSeed + 67) % 128;
        // A fresh array of length size with every element null.
        PackageParser.ServiceIntentInfo[] infos = new PackageParser.ServiceIntentInfo[size];
        sLast = (sSeed + 117) % 128;
        return infos;
    }

    /**
     * True only when the owning package's name equals packageName.
     */
    protected boolean isPackage(String packageName, PackageParser.ServiceIntentInfo filter) {
        int next = sLast + 119;
        sSeed = next % 128;
        // packageName must not be null; it is compared against the owning package's name.
        boolean matches = packageName.equals(filter.service.owner.packageName);
        if (next % 2 == 0) {
            int trap = 82 / 0;
        }
        return matches;
    }

    /**
     * Builds one result from the filter and its service. The owner's mExtras must hold a
     * PackageSettingEx, whose readUserState(userId) supplies the per-user state used to generate
     * the ServiceInfo.
     */
    protected ResolveInfo buildResolveInfo(PackageParser.ServiceIntentInfo filter, int match, int userId) {
        int next = sSeed + 97;
        sLast = next % 128;
        PackageParser.Service service = filter.service;
        PackageSettingEx setting = (PackageSettingEx) service.owner.mExtras;
        // Returns null when the service is not enabled for user userId under the flags stored by the
        // last query entry point, or when no ServiceInfo can be generated for it.
        boolean enabled = UserEnabledCheck.isEnabled(service.info, this.mFlags, userId);
        if (next % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        if (!enabled) {
            return null;
        }
        ServiceInfo serviceInfo = UserComponentInfos.generateServiceInfo(service, this.mFlags, setting.readUserState(userId), userId, null);
        if (serviceInfo == null) {
            sLast = (sSeed + 111) % 128;
            return null;
        }
        // Display fields come from the filter itself, not from the service. Ordering fields come
        // from both: priority from the filter and preferredOrder from the owning package.
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = serviceInfo;
        // The matched filter is attached only when the caller asked for it with
        // GET_RESOLVED_FILTER.
        if ((this.mFlags & PackageManager.GET_RESOLVED_FILTER) != 0) {
            resolveInfo.filter = filter;
        }
        resolveInfo.priority = filter.getPriority();
        resolveInfo.preferredOrder = service.owner.mPreferredOrder;
        // match is the value supplied by the caller, copied as is.
        resolveInfo.match = match;
        resolveInfo.isDefault = filter.hasDefault;
        resolveInfo.labelRes = filter.labelRes;
        resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
        resolveInfo.icon = filter.icon;
        return resolveInfo;
    }

    /**
     * Called by the base resolver on the collected results before they are returned.
     */
    @Override
    protected void sortResults(List list) {
        sLast = (sSeed + 5) % 128;
        // Sorts the given list in place with the comparator shared from IntentResolver.
        Collections.sort(list, IntentResolver.RESULT_ORDER);
        sSeed = (sLast + 15) % 128;
        if (sSeed % 2 == 0) {
            Object[] none = null;
            none.hashCode();
        }
    }

    /**
     * Returns the filter's owning service, used as the filter's label.
     */
    protected Object getService(PackageParser.ServiceIntentInfo filter) {
        sSeed = (sLast + 99) % 128;
        Object service = filter.service;
        sLast = (sSeed + 37) % 128;
        return service;
    }

    /**
     * Ignores both arguments and reports every filter as running for every user.
     */
    protected boolean isStopped(PackageParser.ServiceIntentInfo filter, int userId) {
        sLast = (sSeed + 111) % 128;
        sSeed = (sLast + 55) % 128;
        return false;
    }
}
