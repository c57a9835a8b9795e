package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Session for one addAccount request; holds the auth token type, required features, options and
 * account type captured when the request was made.
 */
class AddAccountSession extends AccountManagerService.Activity {
    private static int sCounterA = 0;
    private static int sCounterB;
    private static int sCounterC;
    private static int sCounterD;
    final AccountManagerService outerEvaluator;
    final String val$accountType;
    final String val$authTokenType;
    final String[] val$requiredFeatures;
    final Bundle val$options;

    static {
        sCounterD = 1;
        sCounterB = 1;
        int i = sCounterA + 61;
        sCounterD = i % 128;
        if (i % 2 == 0) {
            int unused = 39 / 0;
        }
    }

    AddAccountSession(AccountManagerService pointFEvaluator, UserAccounts animatorRes, IAccountManagerResponse iAccountManagerResponse, String str, boolean z, boolean z2, String str2, boolean z3, boolean z4, String str3, String[] strArr, Bundle bundle, String str4) {
        // Activity is an inner class of AccountManagerService, so its constructor must be called on the
        // outer instance.
        pointFEvaluator.super(animatorRes, iAccountManagerResponse, str, z, z2, str2, z3, z4);
        this.outerEvaluator = pointFEvaluator;
        this.val$authTokenType = str3;
        this.val$requiredFeatures = strArr;
        this.val$options = bundle;
        this.val$accountType = str4;
        int i = (sCounterA + 20) - 1;
        sCounterD = i % 128;
        if (i % 2 == 0) {
            int unused = 3 / 0;
        }
        int i2 = sCounterA + 69;
        sCounterD = i2 % 128;
        if (i2 % 2 == 0) {
            // Dereferences null on purpose; faults when the counter is even
            ((AddAccountSession) null).superHashCode();
        }
    }

    @Override // o.AccountManagerService.Activity
    public void run() throws RemoteException {
        int i = (sCounterA + 78) - 1;
        sCounterD = i % 128;
        int i2 = sCounterB + 23;
        sCounterC = i2 % 128;
        if (i2 % 2 != 0) {
            sCounterD = (sCounterA + 73) % 128;
            this.viewModels.addAccount(this, this.Api19Impl, this.val$authTokenType, this.val$requiredFeatures, this.val$options);
            int i3 = sCounterA + 67;
            sCounterD = i3 % 128;
            // Both calls dereference null, so this path always ends in a NullPointerException
            if (i3 % 2 == 0) {
                ((AddAccountSession) null).superHashCode();
            }
            ((AddAccountSession) null).superHashCode();
            sCounterA = (sCounterD + 21) % 128;
            return;
        }
        sCounterD = (sCounterA + 51) % 128;
        IAccountAuthenticator iAccountAuthenticator = this.viewModels;
        String str = this.Api19Impl;
        String str2 = this.val$authTokenType;
        sCounterA = (sCounterD + 11) % 128;
        // The session passes itself as the response object, so the authenticator's reply comes
        // back to this session. Api19Impl goes in the account-type position.
        iAccountAuthenticator.addAccount(this, str, str2, this.val$requiredFeatures, this.val$options);
        sCounterA = (sCounterD + 69) % 128;
    }

    @Override // o.AccountManagerService.Activity
    protected String getDefaultImpl(long j) {
        // The parent's description comes first, followed by the account type and the required
        // features.
        StringBuilder append = new StringBuilder().append(super.getDefaultImpl(j)).append(", addAccount, accountType ").append(this.val$accountType).append(", requiredFeatures ");
        String[] strArr = this.val$requiredFeatures;
        boolean noFeatures = false;
        if (strArr == null) {
            sCounterD = (sCounterA + 117) % 128;
            noFeatures = true;
        } else {
            sCounterD = (sCounterA + 81) % 128;
        }
        int i4 = 128;
        String str;
        // Only str reaches the returned text; the counter arithmetic in either branch leaves the
        // description unchanged.
        if (noFeatures) {
            sCounterA = (sCounterD + 55) % 128;
            str = null;
            int i5 = sCounterB;
            int i6 = i5 ^ 7;
            int i7 = (sCounterA + 22) - 1;
            sCounterD = i7 % 128;
            int i8;
            if (i7 % 2 != 0) {
                i8 = i6 + ((i5 & 7) << 1);
            } else {
                i8 = i6 >>> ((i5 | 76) >>> 1);
                i4 = 4729;
            }
            int i9 = sCounterD + 83;
            sCounterA = i9 % 128;
            if (i9 % 2 == 0) {
                sCounterC = i8 % i4;
            } else {
                sCounterC = i8 >> i4;
            }
        } else {
            sCounterB = (sCounterC + 103) % 128;
            sCounterA = (sCounterD + 41) % 128;
            // Features are joined with commas and no spaces, e.g. {"a", "b"} gives "a,b"; an empty
            // array gives an empty string.
            str = TextUtils.join(",", strArr);
            int i5 = sCounterC;
            int i6 = sCounterA + 99;
            sCounterD = i6 % 128;
            int i7;
            if (i6 % 2 == 0) {
                i7 = (i5 & 1) - (i5 | 30);
            } else {
                i7 = i5 + 73;
            }
            sCounterB = i7 % 128;
        }
        // When there are no features, str is null and StringBuilder appends the text "null".
        String obj = append.append(str).toString();
        sCounterA = (sCounterD + 11) % 128;
        return obj;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
