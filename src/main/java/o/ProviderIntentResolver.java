/*
 * Resolves intents to content providers by keeping each registered Provider in the providers map
 * and handing that provider's ProviderIntentInfo filters to the IntentResolver base through
 * addFilter and removeFilter. The overridden hooks adapt the base to providers. newResult turns a
 * matched filter into a ResolveInfo through buildResolveInfo, allowFilterResult drops a second
 * entry for a provider already in the result list, and sortResults orders the list. The query
 * entry points first store their flags in the instance field flags and then call the base.
 * buildResolveInfo reads that stored value, so flags is state shared between a query call and the
 * results it builds.
 */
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
    /**
     * Flags of the most recent query entry point. buildResolveInfo reads them for the enabled
     * check, for ProviderInfo generation and for the GET_RESOLVED_FILTER bit, so they must be set
     * before any result is built.
     */
    private int flags;

    /**
     * Supplies typed ProviderIntentInfo arrays of the requested length through createInfos, so the
     * base can hold provider filters in arrays of the right element type.
     */
    @Override
    protected IntentFilter[] newArray(int size) {
        counter = (seed + 59) % 128;
        ProviderIntentInfo[] providerInfoArray = createInfos(size);
        int next = seed + 123;
        counter = next % 128;
        int parity = next % 2;
        boolean odd;
        if (!(parity == 0)) {
            odd = true;
        } else {
            odd = false;
        }
        if (!odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return providerInfoArray;
    }

    /**
     * Labels a filter by the Provider object that owns it, as returned by getProvider, so every
     * filter of one provider shares the same label object.
     */
    @Override
    protected Object filterToLabel(IntentFilter filter) {
        counter = (seed + 13) % 128;
        Object provider = getProvider((ProviderIntentInfo) filter);
        int next = counter + 37;
        seed = next % 128;
        boolean odd = !((next % 2 != 0 ? 94 : 40) == 40);
        Object label = provider;
        if (odd) {
            try {
                int length = ((Object[]) null).length;
                label = provider;
            } catch (Throwable e) {
                throw e;
            }
        }
        return label;
    }

    /**
     * Casts the matched filter and delegates to buildResolveInfo. A null from there means this
     * filter contributes no result, for example when the provider is not enabled for the stored
     * flags and user.
     */
    @Override
    protected Object newResult(IntentFilter filter, int match, int userId) {
        int next = counter + 119;
        seed = next % 128;
        boolean odd = !(next % 2 == 0);
        ResolveInfo result = buildResolveInfo((ProviderIntentInfo) filter, match, userId);
        if (!odd) {
            counter = (seed + 117) % 128;
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            counter = (seed + 117) % 128;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to isStopped, which returns false for every input, so no provider filter is
     * treated as stopped for any user.
     */
    @Override
    protected boolean isFilterStopped(IntentFilter filter, int userId) {
        counter = (seed + 49) % 128;
        boolean stopped = isStopped((ProviderIntentInfo) filter, userId);
        int next = counter + 105;
        seed = next % 128;
        boolean odd = false;
        if (next % 2 != 0) {
            odd = true;
        }
        if (odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return stopped;
    }

    /**
     * True only when pkgName equals the package name of the package owning the filter's provider.
     * A null pkgName throws NullPointerException, because isPackage calls equals on it.
     */
    @Override
    protected boolean isPackageForFilter(String pkgName, IntentFilter filter) {
        seed = (counter + 3) % 128;
        boolean ownsFilter = isPackage(pkgName, (ProviderIntentInfo) filter);
        seed = (counter + 73) % 128;
        return ownsFilter;
    }

    /**
     * Admits a filter only when isNotListed finds no entry in dest for the same provider. A
     * provider with several matching filters therefore ends up with one result, from the first
     * filter admitted.
     */
    @Override
    protected boolean allowFilterResult(IntentFilter filter, List dest) {
        int next = counter + 35;
        seed = next % 128;
        boolean odd = false;
        if (next % 2 != 0) {
            odd = true;
        }
        boolean allowed = isNotListed((ProviderIntentInfo) filter, dest);
        if (odd) {
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return allowed;
    }

    /**
     * Turns the boolean into a flags value: MATCH_DEFAULT_ONLY (0x10000) when defaultOnly is true,
     * else 0. Any other bits, such as GET_RESOLVED_FILTER, are therefore off for results of this
     * path.
     */
    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int next;
        int queryFlags;
        int current = counter;
        seed = (current + 35) % 128;
        if (defaultOnly) {
            next = current + 47;
            seed = next % 128;
            boolean odd = false;
            if (next % 2 != 0) {
                odd = true;
            }
            if (!odd) {
                queryFlags = PackageManager.MATCH_DEFAULT_ONLY;
            } else {
                try {
                    int length = ((Object[]) null).length;
                    queryFlags = PackageManager.MATCH_DEFAULT_ONLY;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            next = current + 91;
            seed = next % 128;
            queryFlags = 0;
        }
        // The flags field must be set before the super call. buildResolveInfo reads it for every
        // match made during that call.
        flags = queryFlags;
        // defaultOnly is passed to the base unchanged, and the stored flags only shape each built
        // ResolveInfo.
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Flag-based entry point. The MATCH_DEFAULT_ONLY bit selects defaultOnly=true. For
     * example, flags 0x10040 resolves default-only and also attaches the matched filter.
     */
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int queryFlags, int userId) {
        // Every bit of queryFlags is kept for buildResolveInfo, not just MATCH_DEFAULT_ONLY, so
        // GET_RESOLVED_FILTER and the bits used by the enabled check take effect here.
        flags = queryFlags;
        if (!((queryFlags & PackageManager.MATCH_DEFAULT_ONLY) == 0)) {
            seed = (counter + 19) % 128;
            counter = (seed + 121) % 128;
            return super.queryIntent(intent, resolvedType, true, userId);
        }
        return super.queryIntent(intent, resolvedType, false, userId);
    }

    /**
     * Resolves only against the filters of the given providers instead of every registered one,
     * and passes them to queryIntentFromList. A null packageProviders list returns null rather
     * than an empty list, and leaves the stored flags unchanged.
     */
    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int queryFlags, ArrayList<Provider> packageProviders, int userId) {
        int next;
        boolean defaultOnly = false;
        if ((packageProviders == null ? 0 : 1) != 0) {
            flags = queryFlags;
            if (!((queryFlags & PackageManager.MATCH_DEFAULT_ONLY) == 0)) {
                defaultOnly = true;
            }
            // One filter array per provider. Providers whose intents list is null or empty add
            // nothing, so filterLists can be shorter than N.
            int N = packageProviders.size();
            ArrayList filterLists = new ArrayList<>(N);
            for (int index = 0; index < N; index++) {
                next = counter + 37;
                seed = next % 128;
                if ((next % 2 != 0 ? 16 : '<') != 16) {
                    // The filters are copied into a new array by toArray, so later changes to a
                    // provider's intents list do not alter the input of this query.
                    ArrayList<ProviderIntentInfo> intents = packageProviders.get(index).intents;
                    if (intents != null) {
                        if (intents.size() > 0) {
                            seed = (counter + 97) % 128;
                            ProviderIntentInfo[] array = new ProviderIntentInfo[intents.size()];
                            intents.toArray(array);
                            filterLists.add(array);
                        }
                    }
                } else {
                    ArrayList<ProviderIntentInfo> intents = packageProviders.get(index).intents;
                    try {
                        int trap = 40 / 0;
                        if (intents != null && intents.size() > 0) {
                            seed = (counter + 97) % 128;
                            ProviderIntentInfo[] array = new ProviderIntentInfo[intents.size()];
                            intents.toArray(array);
                            filterLists.add(array);
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // defaultOnly carries the MATCH_DEFAULT_ONLY bit of queryFlags.
            return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterLists, userId);
        }
        int step = counter + 57;
        seed = step % 128;
        if (step % 2 == 0) {
            return null;
        }
        try {
            int trap = 107 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers a provider once per component name. If that name is already in providers, the
     * method returns without touching the map or the filters, so a second Provider object with the
     * same name is ignored.
     */
    public final void addProvider(Provider provider) {
        int next = counter + 103;
        seed = next % 128;
        boolean odd = next % 2 != 0;
        if (!odd) {
            if (this.providers.containsKey(provider.getComponentName())) {
                int after = counter + 105;
                seed = after % 128;
                boolean afterEven = !(after % 2 != 0);
                if (!afterEven) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
        } else {
            try {
                boolean containsKey = this.providers.containsKey(provider.getComponentName());
                int trap = 84 / 0;
                if (containsKey) {
                    return;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        // The map entry is stored before the filters are added. provider.intents must not be null,
        // because its size is read unconditionally, and each element is passed to addFilter.
        this.providers.put(provider.getComponentName(), provider);
        int index = 0;
        int count = provider.intents.size();
        while (index < count) {
            int step = counter + 7;
            seed = step % 128;
            addFilter(provider.intents.get(index));
            if (step % 2 != 0) {
                index += 45;
            } else {
                index++;
            }
        }
    }

    /**
     * Removes the map entry by component name, then passes the filters of the argument, not those
     * of the stored entry, to removeFilter. Passing a different object than the one added can
     * leave filters of the stored provider in the base. A provider that is not registered still
     * has its filters removed.
     */
    public final void removeProvider(Provider provider) {
        counter = (seed + 125) % 128;
        this.providers.remove(provider.getComponentName());
        int index = 0;
        int count = provider.intents.size();
        while (index < count) {
            int next = seed + 103;
            counter = next % 128;
            boolean even = false;
            if (next % 2 == 0) {
                even = true;
            }
            if (even) {
                removeFilter(provider.intents.get(index));
                index += 34;
            } else {
                removeFilter(provider.intents.get(index));
                index++;
            }
        }
    }

    /**
     * Walks dest from its last element to its first and returns false at the first ResolveInfo
     * whose providerInfo has the same name and packageName as the filter's provider. Otherwise it
     * returns true. For a dest of 3 entries, indexes 2, 1 and 0 are checked, and an empty dest
     * returns true at once. Every entry in dest must have a non-null providerInfo.
     */
    protected boolean isNotListed(ProviderIntentInfo filter, List<ResolveInfo> dest) {
        ProviderInfo info = filter.provider.info;
        int index = dest.size() - 1;
        while (true) {
            if (index >= 0) {
                int next = seed + 85;
                counter = next % 128;
                ProviderInfo providerInfo = dest.get(index).providerInfo;
                String name = providerInfo.name;
                if (next % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                boolean sameProvider = false;
                if (name == info.name && providerInfo.packageName == info.packageName) {
                    sameProvider = true;
                }
                if (sameProvider) {
                    counter = (seed + 91) % 128;
                    return false;
                }
                index--;
            } else {
                counter = (seed + 1) % 128;
                return true;
            }
        }
    }

    /**
     * Allocates an array of size elements, all null. A negative size throws
     * NegativeArraySizeException.
     */
    protected ProviderIntentInfo[] createInfos(int size) {
        counter = (seed + 87) % 128;
        ProviderIntentInfo[] infos = new ProviderIntentInfo[size];
        int next = counter + 51;
        seed = next % 128;
        int parity = next % 2;
        boolean even = true;
        if (!(parity != 1)) {
            even = false;
        }
        if (even) {
            return infos;
        }
        try {
            int trap = 26 / 0;
            return infos;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares the given name with filter.provider.owner.packageName, the package that declared
     * the provider.
     */
    protected boolean isPackage(String packageName, ProviderIntentInfo filter) {
        seed = (counter + 31) % 128;
        boolean matches = packageName.equals(filter.provider.owner.packageName);
        counter = (seed + 103) % 128;
        return matches;
    }

    /**
     * Builds the result for one matched filter using the flags stored by the current query.
     * Returns null when UserEnabledCheck.isEnabled rejects the provider info for these flags and
     * this user, or when UserComponentInfos.generateProviderInfo yields no ProviderInfo.
     */
    protected ResolveInfo buildResolveInfo(ProviderIntentInfo filter, int match, int userId) {
        Provider provider = filter.provider;
        // owner.mExtras is cast before the enabled check, so a package whose extras are not a
        // PackageSettingEx throws ClassCastException even when the provider would be rejected.
        PackageSettingEx setting = (PackageSettingEx) provider.owner.mExtras;
        boolean disabled = !UserEnabledCheck.isEnabled(provider.info, flags, userId);
        if (disabled) {
            seed = (counter + 35) % 128;
            return null;
        }
        // The per-user state from readUserState(userId) is passed along with the stored flags, so
        // the same provider can yield different ProviderInfo for different users.
        ProviderInfo providerInfo = UserComponentInfos.generateProviderInfo(provider, flags, setting.readUserState(userId), userId, null);
        if (providerInfo == null) {
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.providerInfo = providerInfo;
        // The matched filter is attached only when PackageManager.GET_RESOLVED_FILTER is set.
        if (((flags & PackageManager.GET_RESOLVED_FILTER) != 0 ? 1 : 0) != 0) {
            seed = (counter + 5) % 128;
            resolveInfo.filter = filter;
        }
        // The remaining fields come from the matched filter itself, except preferredOrder, which
        // comes from the owning package.
        resolveInfo.priority = filter.getPriority();
        resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = filter.hasDefault;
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
        counter = (seed + 105) % 128;
        Collections.sort(results, IntentResolver.RESULT_ORDER);
        int next = seed + 37;
        counter = next % 128;
        if (!(next % 2 == 0)) {
            return;
        }
        try {
            int trap = 45 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the filter's owning Provider unchanged. It is the label used by filterToLabel.
     */
    protected Object getProvider(ProviderIntentInfo filter) {
        Provider provider;
        seed = (counter + 15) % 128;
        boolean odd = false;
        Provider filterProvider = filter.provider;
        int next = counter + 3;
        seed = next % 128;
        if (next % 2 != 0) {
            odd = true;
        }
        if (odd) {
            try {
                int trap = 79 / 0;
                provider = filterProvider;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            provider = filterProvider;
        }
        return provider;
    }

    /**
     * Returns false for every filter and user, without consulting any package or user state.
     */
    protected boolean isStopped(ProviderIntentInfo filter, int userId) {
        int current = seed;
        counter = (current + 37) % 128;
        counter = (current + 57) % 128;
        return false;
    }
}
