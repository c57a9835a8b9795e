package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Resolves an Intent against registered filters of type F, giving results of type R: the filters
 * a package registers are matched in turn, and each match becomes a result.
 */
public abstract class IntentResolver<F extends IntentFilter, R> {
    /** Orders results: higher priority, then higher preferred order, default ones, better match. */
    public static final Comparator<ResolveInfo> RESULT_ORDER = (first, second) -> {
        if (first.priority != second.priority) {
            return first.priority > second.priority ? -1 : 1;
        }
        if (first.preferredOrder != second.preferredOrder) {
            return first.preferredOrder > second.preferredOrder ? -1 : 1;
        }
        if (first.isDefault != second.isDefault) {
            return first.isDefault ? -1 : 1;
        }
        return Integer.compare(second.match, first.match);
    };

    private final ArrayList<F> filters = new ArrayList<>();

    /** Registers filter. */
    public void addFilter(F filter) {
        filters.add(filter);
    }

    /** Forgets filter. */
    public void removeFilter(F filter) {
        filters.remove(filter);
    }

    /** The results of every registered filter that matches intent. */
    @SuppressWarnings("unchecked")
    public List<R> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        ArrayList<F[]> all = new ArrayList<>(1);
        all.add(filters.toArray((F[]) newArray(filters.size())));
        return queryIntentFromList(intent, resolvedType, defaultOnly, all, userId);
    }

    /** The results of the filters in listCut that match intent. */
    @SuppressWarnings("unchecked")
    public List<R> queryIntentFromList(Intent intent, String resolvedType, boolean defaultOnly, ArrayList<F[]> listCut,
            int userId) {
        ArrayList<R> results = new ArrayList<>();
        String packageName = intent.getPackage();
        Uri data = intent.getData();
        Set<String> categories = intent.getCategories();
        for (F[] cut : listCut) {
            for (F filter : cut) {
                if (filter == null || (packageName != null && !isPackageForFilter(packageName, filter))
                        || isFilterStopped(filter, userId) || !allowFilterResult(filter, results)
                        || (defaultOnly && !filter.hasCategory(Intent.CATEGORY_DEFAULT))) {
                    continue;
                }
                int match = filter.match(intent.getAction(), resolvedType, intent.getScheme(), data, categories,
                        "IntentResolver");
                if (match < 0) {
                    continue;
                }
                R result = (R) newResult(filter, match, userId);
                if (result != null) {
                    results.add(result);
                }
            }
        }
        sortResults(results);
        return results;
    }

    /** A new array of filters. */
    protected abstract IntentFilter[] newArray(int size);

    /** Whether filter belongs to packageName. */
    protected abstract boolean isPackageForFilter(String packageName, IntentFilter filter);

    /** The result of a match, or null to drop it. */
    protected Object newResult(IntentFilter filter, int match, int userId) {
        return filter;
    }

    /** Whether filter's component is stopped for userId, which keeps it out of the results. */
    protected boolean isFilterStopped(IntentFilter filter, int userId) {
        return false;
    }

    /** Whether filter may add a result to dest. */
    protected boolean allowFilterResult(IntentFilter filter, List dest) {
        return true;
    }

    /** What a filter stands for, in logs. */
    protected Object filterToLabel(IntentFilter filter) {
        return filter;
    }

    /** Orders the results. */
    @SuppressWarnings("unchecked")
    protected void sortResults(List results) {
        Collections.sort(results, RESULT_ORDER);
    }
}
