package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resolves services by their intent filters and keeps every registered service in mServices, keyed
 * by component name.
 */
final class ApplicationErrorReport extends UserIdInt {
    public final ArrayMap<ComponentName, PackageParser.Service> mServices = new ArrayMap<>();
    private int mFlags;
    private static int sSeed = 1;
    private static int sLast = 0;

    @Override
    protected IntentFilter[] asBinder(int i) {
        int next = sSeed + 111;
        sLast = next % 128;
        boolean odd = next % 2 != 0;
        PackageParser.ServiceIntentInfo[] serviceIntentInfos = onTransact(i);
        if (odd) {
            int unused = 58 / 0;
        }
        sLast = (sSeed + 49) % 128;
        return serviceIntentInfos;
    }

    @Override
    protected Object asInterface(IntentFilter intentFilter) {
        sLast = (sSeed + 109) % 128;
        Object service = getDefaultImpl((PackageParser.ServiceIntentInfo) intentFilter);
        sSeed = (sLast + 73) % 128;
        return service;
    }

    @Override
    protected Object asInterface(IntentFilter intentFilter, int i, int i2) {
        sSeed = (sLast + 95) % 128;
        ResolveInfo resolveInfo = asInterface((PackageParser.ServiceIntentInfo) intentFilter, i, i2);
        int next = sLast + 53;
        sSeed = next % 128;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return resolveInfo;
    }

    @Override
    protected boolean asInterface(IntentFilter intentFilter, int i) {
        sLast = (sSeed + 37) % 128;
        boolean asBinder = asBinder((PackageParser.ServiceIntentInfo) intentFilter, i);
        sSeed = (sLast + 35) % 128;
        return asBinder;
    }

    @Override
    protected boolean getDefaultImpl(String str, IntentFilter intentFilter) {
        sSeed = (sLast + 77) % 128;
        boolean onTransact = onTransact(str, (PackageParser.ServiceIntentInfo) intentFilter);
        sSeed = (sLast + 113) % 128;
        return onTransact;
    }

    @Override
    protected boolean onTransact(IntentFilter intentFilter, List list) {
        sLast = (sSeed + 35) % 128;
        boolean asBinder = asBinder((PackageParser.ServiceIntentInfo) intentFilter, list);
        int next = sLast + 81;
        sSeed = next % 128;
        if (next % 2 != 0) {
            return asBinder;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return asBinder;
    }

    @Override
    public List<ResolveInfo> asInterface(Intent intent, String str, boolean z, int i) {
        int flags;
        // Only the default-only bit can be expressed here, so a boolean query drops every other
        // flag bit.
        if (z) {
            sLast = (sSeed + 11) % 128;
            // PackageManager.MATCH_DEFAULT_ONLY
            flags = 65536;
            sSeed = (sLast + 31) % 128;
        } else {
            flags = 0;
        }
        // Must be set before the super call: building each ResolveInfo reads mFlags, not the
        // boolean passed down.
        this.mFlags = flags;
        return super.asInterface(intent, str, z, i);
    }

    public List<ResolveInfo> asInterface(Intent intent, String str, int i, int i2) {
        sLast = (sSeed + 45) % 128;
        // The full flag word is kept for building results, while only its default-only bit is
        // passed to the matcher.
        this.mFlags = i;
        // PackageManager.MATCH_DEFAULT_ONLY
        boolean defaultOnly = (i & 65536) != 0;
        if (defaultOnly) {
            sLast = (sSeed + 51) % 128;
        }
        return super.asInterface(intent, str, defaultOnly, i2);
    }

    public List<ResolveInfo> asBinder(Intent intent, String str, int i, ArrayList<PackageParser.Service> arrayList, int i2) {
        // A null service list yields null, not an empty list, and mFlags keeps its previous value.
        if (arrayList == null) {
            return null;
        }
        this.mFlags = i;
        boolean z;
        if ((i & 65536) != 0) {
            sLast = (sSeed + 49) % 128;
            z = true;
        } else {
            z = false;
        }
        int size = arrayList.size();
        // Capacity is the service count; each service adds at most one array, holding all of its
        // filters.
        ArrayList arrayList2 = new ArrayList(size);
        sSeed = (sLast + 37) % 128;
        for (int i3 = 0; i3 < size; i3++) {
            ArrayList<PackageParser.ServiceIntentInfo> arrayList3 = arrayList.get(i3).intents;
            // Services with null or empty intent lists are skipped, so no empty arrays reach the
            // matcher.
            if (arrayList3 != null && arrayList3.size() > 0) {
                PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[arrayList3.size()];
                arrayList3.toArray(serviceIntentInfoArr);
                arrayList2.add(serviceIntentInfoArr);
                sSeed = (sLast + 97) % 128;
            }
        }
        return super.asBinder(intent, str, z, arrayList2, i2);
    }

    public final void setDefaultImpl(PackageParser.Service service) {
        sSeed = (sLast + 19) % 128;
        // put replaces any earlier entry with the same component name; each filter is then
        // registered in list order.
        this.mServices.put(service.getComponentName(), service);
        int size = service.intents.size();
        for (int i = 0; i < size; i++) {
            sLast = (sSeed + 101) % 128;
            asBinder((PackageParser.ServiceIntentInfo) service.intents.get(i));
        }
    }

    public final void getDefaultImpl(PackageParser.Service service) {
        sSeed = (sLast + 117) % 128;
        // The entry is removed by component name, then each of the service's filters is passed on
        // for removal.
        this.mServices.remove(service.getComponentName());
        int size = service.intents.size();
        for (int i = 0; i < size; i++) {
            sSeed = (sLast + 67) % 128;
            setDefaultImpl((PackageParser.ServiceIntentInfo) service.intents.get(i));
        }
    }

    /**
     * Returns false if the list already holds a result for this filter's service, true otherwise.
     */
    protected boolean asBinder(PackageParser.ServiceIntentInfo serviceIntentInfo, List<ResolveInfo> list) {
        sSeed = (sLast + 83) % 128;
        ServiceInfo serviceInfo = serviceIntentInfo.service.info;
        for (int size = list.size() - 1; size >= 0; size--) {
            int next = sLast + 77;
            sSeed = next % 128;
            ServiceInfo serviceInfo2 = list.get(size).serviceInfo;
            String name = serviceInfo2.name;
            String filterName = serviceInfo.name;
            if (next % 2 == 0) {
                int unused = 37 / 0;
            }
            // identity comparison: the resolved info shares its strings with the filter's service
            if (name == filterName && serviceInfo2.packageName == serviceInfo.packageName) {
                sSeed = (sLast + 75) % 128;
                return false;
            }
        }
        int next = sSeed + 101;
        sLast = next % 128;
        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return true;
    }

    protected PackageParser.ServiceIntentInfo[] onTransact(int i) {
        sLast = (sSeed + 67) % 128;
        // A fresh array of length i with every element null.
        PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[i];
        sLast = (sSeed + 117) % 128;
        return serviceIntentInfoArr;
    }

    protected boolean onTransact(String str, PackageParser.ServiceIntentInfo serviceIntentInfo) {
        int next = sLast + 119;
        sSeed = next % 128;
        // str must not be null; it is compared against the owning package's name.
        boolean equals = str.equals(serviceIntentInfo.service.owner.packageName);
        if (next % 2 == 0) {
            int unused = 82 / 0;
        }
        return equals;
    }

    protected ResolveInfo asInterface(PackageParser.ServiceIntentInfo serviceIntentInfo, int i, int i2) {
        int next = sSeed + 97;
        sLast = next % 128;
        PackageParser.Service service = serviceIntentInfo.service;
        // The owner's mExtras must be a PackageSettingEx, or this cast throws ClassCastException.
        PackageSettingEx packageSettingEx = (PackageSettingEx) service.owner.mExtras;
        // Returns null when the service is not enabled for user i2 under the flags stored by the
        // last query entry point, or when no ServiceInfo can be generated for it.
        boolean enabled = UserEnabledCheck.isEnabled(service.info, this.mFlags, i2);
        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (!enabled) {
            return null;
        }
        ServiceInfo generateServiceInfo = UserComponentInfos.generateServiceInfo(service, this.mFlags, packageSettingEx.readUserState(i2), i2, null);
        if (generateServiceInfo == null) {
            sLast = (sSeed + 111) % 128;
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = generateServiceInfo;
        // PackageManager.GET_RESOLVED_FILTER
        if ((this.mFlags & 64) != 0) {
            // Without this flag the result's filter stays null.
            resolveInfo.filter = serviceIntentInfo;
        }
        resolveInfo.priority = serviceIntentInfo.getPriority();
        resolveInfo.preferredOrder = service.owner.mPreferredOrder;
        // i is the match value supplied by the caller, copied as is.
        resolveInfo.match = i;
        resolveInfo.isDefault = serviceIntentInfo.hasDefault;
        resolveInfo.labelRes = serviceIntentInfo.labelRes;
        resolveInfo.nonLocalizedLabel = serviceIntentInfo.nonLocalizedLabel;
        resolveInfo.icon = serviceIntentInfo.icon;
        return resolveInfo;
    }

    @Override
    protected void setDefaultImpl(List list) {
        sLast = (sSeed + 5) % 128;
        // Sorts the given list in place with the comparator shared from UserIdInt.
        Collections.sort(list, UserIdInt.onTransact);
        sSeed = (sLast + 15) % 128;
        if (sSeed % 2 == 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
    }

    protected Object getDefaultImpl(PackageParser.ServiceIntentInfo serviceIntentInfo) {
        sSeed = (sLast + 99) % 128;
        // The owning service of the filter, not its ServiceInfo.
        Object obj = serviceIntentInfo.service;
        sLast = (sSeed + 37) % 128;
        return obj;
    }

    /**
     * Always false, whatever the filter and user.
     */
    protected boolean asBinder(PackageParser.ServiceIntentInfo serviceIntentInfo, int i) {
        sLast = (sSeed + 111) % 128;
        sSeed = (sLast + 55) % 128;
        return false;
    }
}
