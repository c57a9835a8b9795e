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
        int entry = 1 + 123;
        stateFour = entry % 128;
        int parity = entry % 2;
    }

    InstallObserver(PackageInstallObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onUserActionRequired(Intent intent) {
        int one = stateOne;
        int entry = (one & 0x35) + (one | 0x35);
        stateFour = entry % 128;
        int entryParity = entry % 2;
        int two = stateTwo;
        int low = two & 0x6d;
        int mixed = low - ~(two ^ 0x6d | low) - 1;
        int oneNow = stateOne;
        int shifted = ((oneNow | 0x6d) << 1) - (oneNow ^ 0x6d);
        stateFour = shifted % 128;
        int shiftedParity = shifted % 2;
        stateThree = mixed % 128;
        int mixedParity = mixed % 2;
        boolean skipTrap = false;
        if ((mixedParity != 0 ? 'E' : 26) != 'E') {
            int next = stateOne + 61;
            stateFour = next % 128;
            if (next % 2 == 0) {
                this.owner.onUserActionRequired(intent);
            } else {
                this.owner.onUserActionRequired(intent);
                Object none = null;
                none.hashCode();
            }
            int oneAfter = stateOne;
            int after = (oneAfter ^ 0x57) + ((oneAfter & 0x57) << 1);
            stateFour = after % 128;
            int afterParity = after % 2;
        } else {
            this.owner.onUserActionRequired(intent);
            Object none = null;
            none.hashCode();
            int oneAfter = stateOne;
            int after = ((oneAfter | 0x3d) << 1) - (oneAfter ^ 0x3d);
            stateFour = after % 128;
            int afterParity = after % 2;
        }
        int twoNow = stateTwo;
        int xor = twoNow ^ 0x27;
        int carry = (twoNow & 0x27) << 1;
        int exit = stateFour + 71;
        stateOne = exit % 128;
        if (exit % 2 == 0) {
            int negCarry = -carry;
            int result = ((xor | negCarry) << 1) - (negCarry ^ xor);
            stateThree = result % 27251;
            if (result * 3 == 0) {
                skipTrap = true;
            }
        } else {
            int result = (xor ^ carry) + ((carry & xor) << 1);
            stateThree = result % 128;
            if (result % 2 == 0) {
                skipTrap = true;
            }
        }
        if (skipTrap) {
            return;
        }
        Object none = null;
        none.hashCode();
        int oneLast = stateOne;
        int last = ((oneLast | 0x51) << 1) - (oneLast ^ 0x51);
        stateFour = last % 128;
        int lastParity = last % 2;
    }

    @Override
    public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
        int three = stateThree;
        int xor = three ^ 0x77;
        int one = stateOne;
        int entry = (one & 0x5d) + (one | 0x5d);
        stateFour = entry % 128;
        int entryParity = entry % 2;
        stateTwo = (((three & 0x77 | xor) << 1) - xor) % 128;
        int next = stateOne + 16 - 1;
        stateFour = next % 128;
        int threeNow;
        if (next % 2 != 0) {
            this.owner.onPackageInstalled(basePackageName, returnCode, msg, extras);
            threeNow = stateThree;
            Object none = null;
            none.hashCode();
        } else {
            this.owner.onPackageInstalled(basePackageName, returnCode, msg, extras);
            threeNow = stateThree;
        }
        int low = threeNow & 0x5d;
        int mixed = ((threeNow | 0x5d) & ~low) - ~(low << 1) - 1;
        stateTwo = mixed % 128;
        boolean even = false;
        if (mixed % 2 != 0) {
            int after = stateOne + 79;
            stateFour = after % 128;
            int afterParity = after % 2;
        } else {
            int after = stateOne + 12 - 1;
            stateFour = after % 128;
            int afterParity = after % 2;
            even = true;
        }
        if (!even) {
            int oneLast = stateOne;
            int last = ((oneLast | 0x7d) << 1) - (oneLast ^ 0x7d);
            stateFour = last % 128;
            int lastParity = last % 2;
            return;
        }
        Object none = null;
        none.hashCode();
    }
}
