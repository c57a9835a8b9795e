package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser.Provider;
import android.content.pm.PackageParser.ProviderIntentInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Content-provider resolver: keeps every registered Provider by component name and resolves
 * intents against the provider filters held by IntentResolver.
 */
class ProviderIntentResolver extends IntentResolver {
    // Registered providers keyed by component name
    public final ArrayMap<ComponentName, Provider> providers = new ArrayMap<>();
    private static int counter = 1;
    private static int seed;
    private int flags;

    @Override
    protected IntentFilter[] newArray(int size) {
        counter = ((seed + 59) % 128);
        ProviderIntentInfo[] providerInfoArray = createInfos(size);
        int tmpCounter = seed + 123;
        counter = tmpCounter % 128;
        int tmpInt = tmpCounter % 2;
        IntentFilter[] intentFilterArray = providerInfoArray;
        boolean cond;
        if (!(tmpInt == 0)) {
            cond = true;
        } else {
            cond = false;
        }
        if (!cond) {
            try {
                int iVarA = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intentFilterArray;
    }

    @Override
    protected Object filterToLabel(IntentFilter f) {
        counter = ((seed + 13) % 128);
        // The filter must be a ProviderIntentInfo, or this cast throws.
        Object iVar = getProvider((ProviderIntentInfo) f);
        int tmpCounter = counter + 37;
        seed = tmpCounter % 128;
        boolean z = !((tmpCounter % 2 != 0 ? 94 : 40) == 40);
        Object obj = iVar;
        if (z) {
            try {
                int iVarA = ((Object[]) null).length;
                obj = iVar;
            } catch (Throwable th) {
                throw th;
            }
        }
        return obj;
    }

    @Override
    protected Object newResult(IntentFilter f, int match, int userId) {
        int tmpCounter = counter + 119;
        seed = tmpCounter % 128;
        boolean z = !(tmpCounter % 2 == 0);
        // The match value is copied unchanged into ResolveInfo.match. A null result means this
        // filter contributes no entry.
        ResolveInfo r1 = buildResolveInfo((ProviderIntentInfo) f, match, userId);
        if (!z) {
            counter = ((seed + 117) % 128);
            return r1;
        }
        try {
            int iVarA = ((Object[]) null).length;
            counter = ((seed + 117) % 128);
            return r1;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    protected boolean isFilterStopped(IntentFilter f, int userId) {
        counter = ((seed + 49) % 128);
        boolean stopped = isStopped((ProviderIntentInfo) f, userId);
        int tmpCounter = counter + 105;
        seed = tmpCounter % 128;
        boolean cond = false;
        if (tmpCounter % 2 != 0) {
            cond = true;
        }
        if (cond) {
            try {
                int iVarA = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return stopped;
    }

    @Override
    protected boolean isPackageForFilter(String pkgName, IntentFilter filter) {
        seed = ((counter + 3) % 128);
        // True only when the filter's provider belongs to pkgName.
        boolean ownsFilter = isPackage(pkgName, (ProviderIntentInfo) filter);
        seed = ((counter + 73) % 128);
        return ownsFilter;
    }

    @Override
    protected boolean allowFilterResult(IntentFilter filter, List dest) {
        int tmpCounter = counter + 35;
        seed = tmpCounter % 128;
        boolean cond = false;
        if (tmpCounter % 2 != 0) {
            cond = true;
        }
        boolean allowed = isNotListed((ProviderIntentInfo) filter, dest);
        if (cond) {
            try {
                int iVarA = 80 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return allowed;
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int tmpCounter;
        int queryFlags;
        int i = counter;
        seed = ((i + 35) % 128);
        if (!(!defaultOnly)) {
            tmpCounter = i + 47;
            seed = tmpCounter % 128;
            boolean cond = false;
            if (tmpCounter % 2 != 0) {
                cond = true;
            }
            if (!cond) {
                queryFlags = PackageManager.MATCH_DEFAULT_ONLY;
            } else {
                try {
                    int iVarA = ((Object[]) null).length;
                    queryFlags = PackageManager.MATCH_DEFAULT_ONLY;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            tmpCounter = i + 91;
            seed = tmpCounter % 128;
            queryFlags = 0;
        }
        // The flags field must be set before the super call. buildResolveInfo reads it for every
        // match made during that call.
        flags = queryFlags;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Flag-based entry point. The MATCH_DEFAULT_ONLY bit selects defaultOnly=true. For
     * example, flags 0x10040 resolves default-only and also attaches the matched filter.
     */
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flagsFinal, int userId) {
        flags = flagsFinal;
        if (!((flagsFinal & PackageManager.MATCH_DEFAULT_ONLY) == 0)) {
            seed = ((counter + 19) % 128);
            counter = ((seed + 121) % 128);
            return super.queryIntent(intent, resolvedType, true, userId);
        }
        return super.queryIntent(intent, resolvedType, false, userId);
    }

    /**
     * Resolves only within the given providers. A null list returns null rather than an empty
     * list.
     */
    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int flagsFinal, ArrayList<Provider> packageProviders, int userId) {
        int tmpCounter;
        boolean cond = false;
        if ((packageProviders == null ? 0 : 1) != 0) {
            flags = flagsFinal;
            if (!((flagsFinal & PackageManager.MATCH_DEFAULT_ONLY) == 0)) {
                cond = true;
            }
            // One filter array per provider. Providers whose intents list is null or empty add
            // nothing, so listCut can be shorter than N.
            int N = packageProviders.size();
            ArrayList listCut = new ArrayList<>(N);
            for (int i2 = 0; i2 < N; i2++) {
                tmpCounter = counter + 37;
                seed = tmpCounter % 128;
                if ((tmpCounter % 2 != 0 ? 16 : '<') != 16) {
                    ArrayList<ProviderIntentInfo> intentsCut = packageProviders.get(i2).intents;
                    if (intentsCut != null) {
                        if (intentsCut.size() > 0) {
                            seed = ((counter + 97) % 128);
                            ProviderIntentInfo[] array = new ProviderIntentInfo[intentsCut.size()];
                            intentsCut.toArray(array);
                            listCut.add(array);
                        }
                    }
                } else {
                    ArrayList<ProviderIntentInfo> intentsCut2 = packageProviders.get(i2).intents;
                    try {
                        int iVarA = 40 / 0;
                        if (intentsCut2 != null && intentsCut2.size() > 0) {
                            seed = ((counter + 97) % 128);
                            ProviderIntentInfo[] array2 = new ProviderIntentInfo[intentsCut2.size()];
                            intentsCut2.toArray(array2);
                            listCut.add(array2);
                        }
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
            }
            // cond carries the MATCH_DEFAULT_ONLY bit of flagsFinal as the defaultOnly argument.
            return super.queryIntentFromList(intent, resolvedType, cond, listCut, userId);
        }
        int tmpCounter2 = counter + 57;
        seed = tmpCounter2 % 128;
        if (tmpCounter2 % 2 == 0) {
            return null;
        }
        try {
            int iVarA2 = 107 / 0;
            return null;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Registers a provider and then each of its filters. A component name that is already present
     * leaves the map and the filters untouched, so the same filters are never indexed twice.
     */
    public final void addProvider(Provider p) {
        int tmpCounter = counter + 103;
        seed = tmpCounter % 128;
        boolean z = tmpCounter % 2 != 0;
        if (!z) {
            if (this.providers.containsKey(p.getComponentName())) {
                int tmpCounter2 = counter + 105;
                seed = tmpCounter2 % 128;
                boolean z2 = !(tmpCounter2 % 2 != 0);
                if (!z2) {
                    try {
                        int iVarA = ((Object[]) null).length;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            }
        } else {
            try {
                boolean containsKey = this.providers.containsKey(p.getComponentName());
                int iVarA2 = 84 / 0;
                if (containsKey) {
                    return;
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        // The map entry goes in before the filters, so a repeated call for the same component is
        // caught by the containsKey check above.
        this.providers.put(p.getComponentName(), p);
        int i2 = 0;
        int i3 = p.intents.size();
        while (i2 < i3) {
            int tmpCounter4 = counter + 7;
            seed = tmpCounter4 % 128;
            addFilter(p.intents.get(i2));
            if (tmpCounter4 % 2 != 0) {
                i2 += 45;
            } else {
                i2++;
            }
        }
    }

    /**
     * Unregisters the provider and each of its filters. The map removal runs even when the
     * component was never added.
     */
    public final void removeProvider(Provider p) {
        counter = ((seed + 125) % 128);
        this.providers.remove(p.getComponentName());
        int i2 = 0;
        int i3 = p.intents.size();
        while (!(i2 >= i3)) {
            int tmpCounter = seed + 103;
            counter = tmpCounter % 128;
            boolean cond = false;
            if (tmpCounter % 2 == 0) {
                cond = true;
            }
            if (cond) {
                removeFilter(p.intents.get(i2));
                i2 += 34;
            } else {
                removeFilter(p.intents.get(i2));
                i2++;
            }
        }
    }

    /**
     * Returns false as soon as any entry's providerInfo has the same name and packageName
     * references as the filter's provider, and true otherwise. An empty list gives true. The scan
     * runs from the last entry to the first.
     */
    protected boolean isNotListed(ProviderIntentInfo filter, List<ResolveInfo> dest) {
        ProviderInfo info = filter.provider.info;
        int i = dest.size() - 1;
        while (true) {
            if (!(i < 0)) {
                int tmpCounter = seed + 85;
                counter = tmpCounter % 128;
                ProviderInfo providerInfo = dest.get(i).providerInfo;
                String str = providerInfo.name;
                if (tmpCounter % 2 == 0) {
                    try {
                        int iVarA = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                boolean z = false;
                if (!(str != info.name) && providerInfo.packageName == info.packageName) {
                    z = true;
                }
                if (z) {
                    counter = ((seed + 91) % 128);
                    return false;
                }
                i--;
            } else {
                counter = ((seed + 1) % 128);
                return true;
            }
        }
    }

    /**
     * Returns an array of the requested size with every slot null. The caller fills it.
     */
    protected ProviderIntentInfo[] createInfos(int size) {
        counter = ((seed + 87) % 128);
        ProviderIntentInfo[] providerIntentInfoArr = new ProviderIntentInfo[size];
        int tmpCounter = counter + 51;
        seed = tmpCounter % 128;
        int tmpInt = tmpCounter % 2;
        ProviderIntentInfo[] providerIntentInfoArr2 = providerIntentInfoArr;
        boolean cond = true;
        if (!(tmpInt != 1)) {
            cond = false;
        }
        if (cond) {
            return providerIntentInfoArr2;
        }
        try {
            int iVarA = 26 / 0;
            return providerIntentInfoArr2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * packageName must be non-null, because equals is called on it. The comparison is
     * case-sensitive and uses the package that owns the filter's provider.
     */
    protected boolean isPackage(String packageName, ProviderIntentInfo filter) {
        seed = ((counter + 31) % 128);
        boolean zEquals = packageName.equals(filter.provider.owner.packageName);
        counter = ((seed + 103) % 128);
        return zEquals;
    }

    /**
     * Builds the result for one matched filter using the flags stored by the current query.
     * Returns null when UserEnabledCheck.isEnabled rejects the provider info for these flags and
     * this user, or when UserComponentInfos.generateProviderInfo yields no ProviderInfo.
     */
    protected ResolveInfo buildResolveInfo(ProviderIntentInfo filter, int match, int userId) {
        Provider provider = filter.provider;
        // owner.mExtras must be a PackageSettingEx. Any other type makes this cast throw
        // ClassCastException.
        PackageSettingEx pkg = (PackageSettingEx) provider.owner.mExtras;
        boolean z = !UserEnabledCheck.isEnabled(provider.info, flags, userId);
        if (z) {
            seed = ((counter + 35) % 128);
            return null;
        }
        ProviderInfo providerInfo = UserComponentInfos.generateProviderInfo(provider, flags, pkg.readUserState(userId), userId, null);
        if (providerInfo == null) {
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.providerInfo = providerInfo;
        // The matched filter is attached only when PackageManager.GET_RESOLVED_FILTER is set.
        if (((flags & PackageManager.GET_RESOLVED_FILTER) != 0 ? 1 : 0) != 0) {
            seed = ((counter + 5) % 128);
            resolveInfo.filter = filter;
        }
        // Priority and default status come from the filter, and the preferred order comes from the
        // owning package.
        resolveInfo.priority = filter.getPriority();
        resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = filter.hasDefault;
        // Label and icon are taken from the filter, not from the provider info.
        resolveInfo.labelRes = filter.labelRes;
        resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
        resolveInfo.icon = filter.icon;
        return resolveInfo;
    }

    /**
     * Sorts the list in place with the IntentResolver.RESULT_ORDER comparator, so the caller's list order
     * changes.
     */
    @Override
    protected void sortResults(List results) {
        counter = ((seed + 105) % 128);
        Collections.sort(results, IntentResolver.RESULT_ORDER);
        int tmpCounter = seed + 37;
        counter = tmpCounter % 128;
        if (!(tmpCounter % 2 == 0)) {
            return;
        }
        try {
            int iVarA = 45 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps a filter back to the Provider that declared it.
     */
    protected Object getProvider(ProviderIntentInfo f) {
        Provider provider;
        seed = ((counter + 15) % 128);
        boolean cond = false;
        Provider provider2 = f.provider;
        int tmpCounter = counter + 3;
        seed = tmpCounter % 128;
        if (tmpCounter % 2 != 0) {
            cond = true;
        }
        if (cond) {
            try {
                int iVarA = 79 / 0;
                provider = provider2;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            provider = provider2;
        }
        return provider;
    }

    /**
     * Always returns false, whatever the filter or user.
     */
    protected boolean isStopped(ProviderIntentInfo f, int userId) {
        int tmpSeed = seed;
        counter = ((tmpSeed + 37) % 128);
        counter = ((tmpSeed + 57) % 128);
        return false;
    }
}
