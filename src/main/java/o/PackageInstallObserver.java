/*
 * Wraps an IPackageInstallObserver2 stub, built once from this object, which getBinder hands to
 * whoever starts an install. The install callbacks here change only the two static counters, which
 * every instance shares. Each counter step adds a constant and reduces modulo 128, so the values
 * stay within 0 to 127.
 */
package o;

import android.content.Intent;
import android.content.pm.IPackageInstallObserver2;
import android.os.Bundle;

public class PackageInstallObserver {
    private static int index = 1;
    private static int lastIndex;
    /**
     * Built once per observer, so every getBinder call on the same instance returns this same
     * stub.
     */
    private final IPackageInstallObserver2.Stub observer = new InstallObserver(this);

    public IPackageInstallObserver2 getBinder() {
        // Worked counter step from the starting index of 1: next is (1 + 39) % 128 = 40, after is
        // 40 + 19 = 59, and index becomes 59.
        int next = (index + 39) % 128;
        lastIndex = next;
        IPackageInstallObserver2.Stub binder = this.observer;
        int after = next + 19;
        index = after % 128;
        if ((after % 2 == 0 ? '/' : '%') != '/') {
            return binder;
        }
        Object none = null;
        none.hashCode();
        return binder;
    }

    public void onUserActionRequired(Intent intent) {
        lastIndex = (index + 53) % 128;
    }

    public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
        int next = index + 83;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? '1' : 19) == '1') {
            Object none = null;
            none.hashCode();
        }
    }
}
