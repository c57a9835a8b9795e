package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.util.ArraySet;

import java.util.Set;

/** The web domains a virtual package's activities declare. */
public final class PackageWebDomains {
    private PackageWebDomains() {
    }

    /**
     * Hosts of the package's browsable http/https VIEW filters, only those marked autoVerify when
     * autoVerifyOnly is set; "*.example.com" keeps its wildcard only when keepWildcards is set.
     * Null when the package is not installed.
     */
    public static Set<String> webHosts(String packageName, boolean autoVerifyOnly, boolean keepWildcards) {
        PackageRow pkg = PackageDatabase.getInstance().findPackage(packageName);
        if (pkg == null || pkg.parsedPackage == null) {
            return null;
        }
        Set<String> hosts = new ArraySet<>();
        for (PackageParser.Activity activity : pkg.parsedPackage.activities) {
            for (PackageParser.ActivityIntentInfo filter : activity.intents) {
                if ((autoVerifyOnly && !filter.getAutoVerify()) || !filter.hasAction(Intent.ACTION_VIEW)
                        || !filter.hasCategory(Intent.CATEGORY_BROWSABLE)
                        || !(filter.hasDataScheme("http") || filter.hasDataScheme("https"))) {
                    continue;
                }
                for (int i = 0; i < filter.countDataAuthorities(); i++) {
                    IntentFilter.AuthorityEntry authority = filter.getDataAuthority(i);
                    String host = authority.getHost();
                    hosts.add(keepWildcards || !host.startsWith("*.") ? host : host.substring(2));
                }
            }
        }
        return hosts;
    }
}
