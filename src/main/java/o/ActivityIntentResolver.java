/*
 * Resolves activity intents against a registry of parsed activities and their intent filters,
 * producing per-user ResolveInfo results. addActivity and removeActivity keep the component map
 * and the inherited filter index in step. Each query method stores the caller's flags in a field,
 * then hands matching to IntentResolver, which calls back into newResult, allowFilterResult,
 * isFilterStopped and sortResults. Because flags is set at the start of each query and read by
 * buildResolveInfo while it runs, one query's results depend on the flags it stored, not the
 * previous query's.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class ActivityIntentResolver extends IntentResolver {
    /**
     * Keyed by PackageParser.Activity.getComponentName(); a second addActivity for the same
     * component name replaces the stored activity.
     */
    public final ArrayMap<ComponentName, PackageParser.Activity> activities = new ArrayMap<>();
    /**
     * Flags of the query in progress, read by buildResolveInfo for UserEnabledCheck,
     * generateActivityInfo and the GET_RESOLVED_FILTER test.
     */
    private int flags;
    private static int stateA = 1;
    private static int stateB;

    /**
     * Read only through contains in hasShareAction, so the insertion order kept by LinkedHashSet
     * does not affect results.
     */
    private static final Set<String> shareActions = new LinkedHashSet<>();


    static {
        stateB = (stateA + 87) % 128;
    }

    static {
        // ACTION_VIEW is counted here with the three send actions, so a plain view filter also
        // makes hasShareAction true.
        shareActions.add(Intent.ACTION_SEND);
        shareActions.add(Intent.ACTION_SENDTO);
        shareActions.add(Intent.ACTION_SEND_MULTIPLE);
        shareActions.add(Intent.ACTION_VIEW);
    }

    @Override // o.IntentResolver
    protected IntentFilter[] newArray(int size) {
        stateB = (stateA + 59) % 128;
        // Returns an ActivityIntentInfo array rather than a plain IntentFilter array, built by
        // createInfos(size).
        PackageParser.ActivityIntentInfo[] result = createInfos(size);
        stateA = (stateB + 125) % 128;
        return result;
    }

    @Override // o.IntentResolver
    protected Object filterToLabel(IntentFilter filter) {
        stateB = (stateA + 103) % 128;
        // The label for a filter is its owning PackageParser.Activity, as returned by
        // getActivity(filter).
        return getActivity((PackageParser.ActivityIntentInfo) filter);
    }

    @Override // o.IntentResolver
    protected Object newResult(IntentFilter filter, int match, int userId) {
        stateA = (stateB + 79) % 128;
        // May return null, since buildResolveInfo returns null for disabled activities or when no
        // ActivityInfo can be built.
        return buildResolveInfo((PackageParser.ActivityIntentInfo) filter, match, userId);
    }

    @Override // o.IntentResolver
    protected boolean isFilterStopped(IntentFilter filter, int userId) {
        stateB = (stateA + 71) % 128;
        // isStopped always answers false here, so no filter is skipped as stopped.
        boolean stopped = isStopped((PackageParser.ActivityIntentInfo) filter, userId);
        stateA = (stateB + 53) % 128;
        return stopped;
    }

    @Override // o.IntentResolver
    protected boolean isPackageForFilter(String packageName, IntentFilter filter) {
        stateB = (stateA + 125) % 128;
        return isPackage(packageName, (PackageParser.ActivityIntentInfo) filter);
    }

    @Override // o.IntentResolver
    protected boolean allowFilterResult(IntentFilter filter, java.util.List dest) {
        stateA = (stateB + 71) % 128;
        // Refuses a filter whose activity, matched by name and package, already has a result in
        // dest, so an activity with two matching filters is not accepted twice.
        boolean allowed = isNotListed((PackageParser.ActivityIntentInfo) filter, dest);
        stateA = (stateB + 31) % 128;
        return allowed;
    }

    @Override // o.IntentResolver
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        stateA = (stateB + 39) % 128;
        // The field must be set before the super call, because buildResolveInfo(filter, match, userId)
        // reads this.flags while building each result during that call.
        this.flags = defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        stateB = (stateA + 67) % 128;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    protected boolean isPackage(String packageName, PackageParser.ActivityIntentInfo filter) {
        stateA = (stateB + 29) % 128;
        return packageName.equals(filter.activity.owner.packageName);
    }

    protected PackageParser.ActivityIntentInfo[] createInfos(int size) {
        stateA = (stateB + 105) % 128;
        return new PackageParser.ActivityIntentInfo[size];
    }

    /**
     * Example: flags = MATCH_DEFAULT_ONLY | GET_RESOLVED_FILTER passes defaultOnly true to super
     * and makes buildResolveInfo attach each matching filter.
     */
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags, int userId) {
        // Stored before resolving so buildResolveInfo(filter, match, userId) sees the caller's full
        // flags, not just the MATCH_DEFAULT_ONLY bit passed on to super.
        this.flags = flags;
        stateB = (stateA + 11) % 128;
        return super.queryIntent(intent, resolvedType, (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0, userId);
    }

    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int flags, ArrayList<PackageParser.Activity> packageActivities, int userId) {
        stateB = (stateA + 9) % 128;
        // A null list yields null, not an empty list, so callers must check for null.
        if (packageActivities == null) {
            return null;
        }

        this.flags = flags;

        boolean allowDefaults = (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0;

        // Each activity with at least one filter adds one array to filterLists; for three
        // activities where one has null or empty intents, two arrays are passed to
        // queryIntentFromList.
        int activityCount = packageActivities.size();
        ArrayList<PackageParser.ActivityIntentInfo[]> filterLists = new ArrayList<>(activityCount);
        int index = 0;
        while (index < activityCount) {
            ArrayList<PackageParser.ActivityIntentInfo> intentFilters = packageActivities.get(index).intents;
            if (intentFilters != null && intentFilters.size() > 0) {
                PackageParser.ActivityIntentInfo[] array = new PackageParser.ActivityIntentInfo[intentFilters.size()];
                intentFilters.toArray(array);
                filterLists.add(array);
            }
            index++;
            stateB = (stateA + 27) % 128;
        }
        stateB = (stateA + 27) % 128;
        return super.queryIntentFromList(intent, resolvedType, allowDefaults, filterLists, userId);
    }

    /**
     * Returns the first activity in list order whose name or targetActivity equals info.name or
     * info.targetActivity, so an alias and its target find each other; returns null when none
     * match. Example: info has name A and targetActivity B, and an entry named B matches on the
     * second test. Each entry's info.name must be non-null, while a null info.targetActivity
     * simply fails its equals tests.
     */
    private PackageParser.Activity findMatchingActivity(List<PackageParser.Activity> list, ActivityInfo info) {
        for (PackageParser.Activity activity : list) {
            stateB = (stateA + 101) % 128;
            if (activity.info.name.equals(info.name)) {
                return activity;
            }
            if (activity.info.name.equals(info.targetActivity)) {
                return activity;
            }
            if (activity.info.targetActivity != null) {
                if (activity.info.targetActivity.equals(info.name)) {
                    stateA = (stateB + 99) % 128;
                    return activity;
                }
                if (activity.info.targetActivity.equals(info.targetActivity)) {
                    stateA = (stateB + 95) % 128;
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * For each wanted value drawn from iterator, removes every filter whose property values lack
     * it, so the list ends up holding only filters that contain all wanted values. Example: wanted
     * schemes http then https remove a filter with only http on the second pass. The list must
     * support Iterator.remove, and the loop stops early once the list is empty.
     */
    private <T> void retainMatchingFilters(List<PackageParser.ActivityIntentInfo> list, FilterProperty<T> shareProperty, Iterator<T> iterator) {
        while (iterator.hasNext()) {
            stateB = (stateA + 71) % 128;
            if (list.size() == 0) {
                return;
            }

            T wanted = iterator.next();

            Iterator<PackageParser.ActivityIntentInfo> innerIterator = list.iterator();
            while (innerIterator.hasNext()) {
                stateA = (stateB + 103) % 128;
                // A null iterator leaves contains false, so a filter with no values for this
                // property is removed.
                Iterator<T> values = shareProperty.values(innerIterator.next());

                boolean contains = false;
                while (values != null && values.hasNext()) {
                    stateB = (stateA + 95) % 128;
                    T value = values.next();
                    // Null entries in a filter's values are skipped and never match.
                    if (value == null) {
                        continue;
                    }

                    stateB = (stateA + 45) % 128;
                    if (value.equals(wanted)) {
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    innerIterator.remove();
                }
            }
        }
    }

    /**
     * True as soon as one action is in shareActions; a filter with a null or empty action iterator
     * gives false.
     */
    private boolean hasShareAction(PackageParser.ActivityIntentInfo filter) {
        Iterator<String> iterator = filter.actionsIterator();

        stateA = (stateB + 121) % 128;
        while (iterator != null && iterator.hasNext()) {
            stateA = (stateB + 121) % 128;
            String action = iterator.next();
            if (shareActions.contains(action)) {
                stateA = (stateB + 63) % 128;
                return true;
            }
        }
        return false;
    }

    public final void addActivity(PackageParser.Activity activity, String name) {
        stateA = (stateB + 57) % 128;
        activities.put(activity.getComponentName(), activity);

        // activity.intents must be non-null, since its size is read without a check.
        int size = activity.intents.size();
        for (int i = 0; i < size; ++i) {
            PackageParser.ActivityIntentInfo filter = activity.intents.get(i);
            // Only positive priorities are lowered, and only when name is "activity": priority 100
            // becomes 0 then, but stays 100 for any other name; zero and negative priorities are
            // kept as they are.
            if (filter.getPriority() > 0) {
                stateA = (stateB + 29) % 128;
                if ("activity".equals(name)) {
                    stateB = (stateA + 117) % 128;
                    filter.setPriority(0);
                }
            }
            // Each filter is indexed after its priority is adjusted, so the index holds the final
            // priority.
            addFilter(filter);
        }
    }

    /**
     * Mirrors addActivity(activity, name): removes the map entry and each of the activity's
     * filters.
     */
    public final void removeActivity(PackageParser.Activity activity, String name) {
        stateA = (stateB + 33) % 128;
        activities.remove(activity.getComponentName());

        // As in addActivity, activity.intents must be non-null.
        int size = activity.intents.size();
        stateB = (stateA + 7) % 128;
        for (int i = 0; i < size; ++i) {
            stateB = (stateA + 29) % 128;
            super.removeFilter(activity.intents.get(i));
        }
        stateA = (stateB + 115) % 128;
    }

    protected boolean isNotListed(PackageParser.ActivityIntentInfo filter, List<ResolveInfo> dest) {
        ActivityInfo activityInfo = filter.activity.info;

        // Scans dest from the end and stops at the first entry with the same activity name and
        // package; Objects.equals lets either name be null. Each ResolveInfo in dest must have a
        // non-null activityInfo.
        for (int i = dest.size() - 1; i >= 0; --i) {
            ActivityInfo destInfo = dest.get(i).activityInfo;
            stateA = (stateB + 9) % 128;
            if ((Objects.equals(destInfo.name, activityInfo.name) && Objects.equals(destInfo.packageName, activityInfo.packageName)) == false) {
                continue;
            }

            return false;
        }
        return true;
    }

    /**
     * Returns null when UserEnabledCheck.isEnabled rejects the activity for these flags and user, or
     * when no ActivityInfo can be built for it.
     */
    protected ResolveInfo buildResolveInfo(PackageParser.ActivityIntentInfo filter, int match, int userId) {
        stateA = (stateB + 105) % 128;
        if (!UserEnabledCheck.isEnabled(filter.activity.info, flags, userId)) {
            return null;
        }

        PackageParser.Activity activity = filter.activity;
        // The owner's mExtras must be a PackageSettingEx, or the cast throws ClassCastException;
        // its readUserState(userId) supplies the per-user state passed to generateActivityInfo.
        PackageSettingEx setting = (PackageSettingEx) activity.owner.mExtras;

        ActivityInfo activityInfo = UserComponentInfos.generateActivityInfo(activity, this.flags, setting.readUserState(userId), userId, null);
        if (activityInfo == null) {
            stateB = (stateA + 55) % 128;
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = activityInfo;
        // The matching filter is attached only when the stored query flags include
        // GET_RESOLVED_FILTER.
        if ((flags & PackageManager.GET_RESOLVED_FILTER) != 0) {
            resolveInfo.filter = filter;
        }
        // Priority, default flag, label and icon come from the matching filter, while
        // preferredOrder comes from the owning package, so two filters of one activity can yield
        // results with different priorities.
        resolveInfo.priority = filter.getPriority();
        resolveInfo.preferredOrder = activity.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = filter.hasDefault;
        resolveInfo.labelRes = filter.labelRes;
        resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
        resolveInfo.icon = filter.icon;
        return resolveInfo;
    }

    @Override
    protected void sortResults(List list) {
        stateB = (stateA + 39) % 128;
        // Orders results with the comparator held in IntentResolver.RESULT_ORDER.
        Collections.sort(list, IntentResolver.RESULT_ORDER);
        stateB = (stateA + 17) % 128;
    }

    /**
     * Returns the owning activity, which filterToLabel uses as the filter's label.
     */
    protected Object getActivity(PackageParser.ActivityIntentInfo filter) {
        stateB = (stateA + 33) % 128;
        return filter.activity;
    }

    /**
     * Both arguments are ignored.
     */
    protected boolean isStopped(PackageParser.ActivityIntentInfo filter, int userId) {
        stateA = (stateB + 65) % 128;
        return false;
    }

    /**
     * Supplies each filter's actions to the pruning in retainMatchingFilters(list, shareProperty,
     * iterator).
     */
    public class ActionProperty extends FilterProperty<String> {
        public ActionProperty() {
            super();
        }

        @Override // o.ActivityIntentResolver.FilterProperty
        public Iterator<String> values(PackageParser.ActivityIntentInfo filter) {
            counterA = (counterB + 55) % 128;
            Iterator<String> stringIterator = filter.actionsIterator();
            counterA = (counterB + 3) % 128;
            return stringIterator;
        }

        private static int counterA = 1;
        private static int counterB;
    }

    /**
     * Supplies each filter's authority entries to retainMatchingFilters, which compares them to
     * wanted entries with equals.
     */
    public class AuthorityProperty extends FilterProperty<IntentFilter.AuthorityEntry> {
        public AuthorityProperty() {
            super();
        }

        private static int counterA = 1;
        private static int counterB;

        @Override // o.ActivityIntentResolver.FilterProperty
        public Iterator<IntentFilter.AuthorityEntry> values(PackageParser.ActivityIntentInfo filter) {
            counterA = (counterB + 15) % 128;
            Iterator<IntentFilter.AuthorityEntry> authorityEntryIterator = filter.authoritiesIterator();
            counterA = (counterB + 81) % 128;
            return authorityEntryIterator;
        }
    }

    /**
     * Supplies each filter's schemes, so retainMatchingFilters can keep only filters declaring
     * every wanted scheme.
     */
    public class SchemeProperty extends FilterProperty<String> {
        public SchemeProperty() {
            super();
        }

        @Override // o.ActivityIntentResolver.FilterProperty
        public Iterator<String> values(PackageParser.ActivityIntentInfo filter) {
            counterB = (counterA + 107) % 128;
            Iterator<String> stringIterator = filter.schemesIterator();
            counterA = (counterB + 83) % 128;
            return stringIterator;
        }

        private static int counterA;
        private static int counterB = 1;
    }

    /**
     * Supplies each filter's categories for the same pruning by retainMatchingFilters.
     */
    public class CategoryProperty extends FilterProperty<String> {
        public CategoryProperty() {
            super();
        }

        @Override // o.ActivityIntentResolver.FilterProperty
        public Iterator<String> values(PackageParser.ActivityIntentInfo filter) {
            counterB = (counterA + 87) % 128;
            return filter.categoriesIterator();
        }

        private static int counterA = 1;
        private static int counterB;
    }

    /**
     * Base property whose values method the subclasses override to expose one kind of filter data.
     */
    public class FilterProperty<E> {
        public FilterProperty() {
        }

        /**
         * Returning null means retainMatchingFilters removes every filter when given this base
         * class directly.
         */
        public Iterator<E> values(PackageParser.ActivityIntentInfo filter) {
            counterA = (counterB + 51) % 128;
            counterA = (counterB + 21) % 128;
            return null;
        }

        private static int counterA = 1;
        private static int counterB;
    }
}
