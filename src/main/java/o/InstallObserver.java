package o;

import android.content.Intent;
import android.content.pm.IPackageInstallObserver2;
import android.os.Bundle;

class InstallObserver extends IPackageInstallObserver2.Stub {
    private static int stateFour = 0;
    private static int stateOne = 1;
    private static int stateThree = 0;
    private static int stateTwo = 1;
    final PackageInstallObserver owner;

    static {
        int i = 1 + 123;
        stateFour = i % 128;
        int i2 = i % 2;
    }

    InstallObserver(PackageInstallObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onUserActionRequired(Intent intent) {
        int one = stateOne;
        int i = (one & 0x35) + (one | 0x35);
        stateFour = i % 128;
        int i2 = i % 2;
        int two = stateTwo;
        int i3 = two & 0x6d;
        int i4 = i3 - ~(two ^ 0x6d | i3) - 1;
        int one2 = stateOne;
        int i5 = ((one2 | 0x6d) << 1) - (one2 ^ 0x6d);
        stateFour = i5 % 128;
        int i6 = i5 % 2;
        stateThree = i4 % 128;
        int i7 = i4 % 2;
        boolean z = false;
        if ((i7 != 0 ? 'E' : 26) != 'E') {
            int i8 = stateOne + 61;
            stateFour = i8 % 128;
            if (i8 % 2 == 0) {
                this.owner.onUserActionRequired(intent);
            } else {
                this.owner.onUserActionRequired(intent);
                Object v = null;
                v.hashCode();
            }
            int one3 = stateOne;
            int i9 = (one3 ^ 0x57) + ((one3 & 0x57) << 1);
            stateFour = i9 % 128;
            int i10 = i9 % 2;
        } else {
            this.owner.onUserActionRequired(intent);
            Object v = null;
            v.hashCode();
            int one3 = stateOne;
            int i9 = ((one3 | 0x3d) << 1) - (one3 ^ 0x3d);
            stateFour = i9 % 128;
            int i10 = i9 % 2;
        }
        int two2 = stateTwo;
        int i11 = two2 ^ 0x27;
        int i12 = (two2 & 0x27) << 1;
        int i13 = stateFour + 71;
        stateOne = i13 % 128;
        if (i13 % 2 == 0) {
            int i14 = -i12;
            int i15 = ((i11 | i14) << 1) - (i14 ^ i11);
            stateThree = i15 % 27251;
            if (i15 * 3 == 0) {
                z = true;
            }
        } else {
            int i15 = (i11 ^ i12) + ((i12 & i11) << 1);
            stateThree = i15 % 128;
            if (i15 % 2 == 0) {
                z = true;
            }
        }
        if (z) {
            return;
        }
        Object v = null;
        v.hashCode();
        int one4 = stateOne;
        int i16 = ((one4 | 0x51) << 1) - (one4 ^ 0x51);
        stateFour = i16 % 128;
        int i17 = i16 % 2;
    }

    @Override
    public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
        int i2 = stateThree;
        int i3 = i2 ^ 0x77;
        int i5 = stateOne;
        int i6 = (i5 & 0x5d) + (i5 | 0x5d);
        stateFour = i6 % 128;
        int i7 = i6 % 2;
        stateTwo = (((i2 & 0x77 | i3) << 1) - i3) % 128;
        int i10 = stateOne + 16 - 1;
        stateFour = i10 % 128;
        int i11;
        if (i10 % 2 != 0) {
            this.owner.onPackageInstalled(basePackageName, returnCode, msg, extras);
            i11 = stateThree;
            Object v = null;
            v.hashCode();
        } else {
            this.owner.onPackageInstalled(basePackageName, returnCode, msg, extras);
            i11 = stateThree;
        }
        int i12 = i11 & 0x5d;
        int i13 = ((i11 | 0x5d) & ~i12) - ~(i12 << 1) - 1;
        stateTwo = i13 % 128;
        boolean z = false;
        if (i13 % 2 != 0) {
            int i15 = stateOne + 79;
            stateFour = i15 % 128;
            int i16 = i15 % 2;
        } else {
            int i15 = stateOne + 12 - 1;
            stateFour = i15 % 128;
            int i16 = i15 % 2;
            z = true;
        }
        if (!z) {
            int i17 = stateOne;
            int i18 = ((i17 | 0x7d) << 1) - (i17 ^ 0x7d);
            stateFour = i18 % 128;
            int i19 = i18 % 2;
            return;
        }
        Object v = null;
        v.hashCode();
    }
}
