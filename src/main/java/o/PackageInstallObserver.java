package o;

import android.content.Intent;
import android.content.pm.IPackageInstallObserver2;
import android.os.Bundle;

public class PackageInstallObserver {
    private static int index = 1;
    private static int lastIndex;
    private final IPackageInstallObserver2.Stub observer = new InstallObserver(this);

    public IPackageInstallObserver2 getBinder() {
        int i = (index + 39) % 128;
        lastIndex = i;
        IPackageInstallObserver2.Stub stub = this.observer;
        int i2 = i + 19;
        index = i2 % 128;
        if ((i2 % 2 == 0 ? '/' : '%') != '/') {
            return stub;
        }
        Object v = null;
        v.hashCode();
        return stub;
    }

    public void onUserActionRequired(Intent intent) {
        lastIndex = (index + 53) % 128;
    }

    public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
        int i2 = index + 83;
        lastIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '1' : 19) == '1') {
            Object v = null;
            v.hashCode();
        }
    }
}
