package o;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Session for one addAccount request; holds the auth token type, required features, options and
 * account type captured when the request was made.
 */
class AddAccountSession extends AccountManagerService.Session {
    private static int sCounterA = 0;
    private static int sCounterB;
    private static int sCounterC;
    private static int sCounterD;
    final AccountManagerService service;
    final String accountType;
    final String authTokenType;
    final String[] requiredFeatures;
    final Bundle options;

    static {
        sCounterD = 1;
        sCounterB = 1;
        int i = sCounterA + 61;
        sCounterD = i % 128;
        if (i % 2 == 0) {
            int unused = 39 / 0;
        }
    }

    AddAccountSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // Session is an inner class of AccountManagerService, so its constructor must be called on the
        // outer instance.
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, updateLastAuthenticatedTime);
        this.service = service;
        this.authTokenType = authTokenType;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        this.accountType = accountType;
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

    @Override // o.AccountManagerService.Session
    public void run() throws RemoteException {
        int i = (sCounterA + 78) - 1;
        sCounterD = i % 128;
        int i2 = sCounterB + 23;
        sCounterC = i2 % 128;
        if (i2 % 2 != 0) {
            sCounterD = (sCounterA + 73) % 128;
            this.authenticator.addAccount(this, this.type, this.authTokenType, this.requiredFeatures, this.options);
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
        sCounterA = (sCounterD + 11) % 128;
        // The session passes itself as the response object, so the authenticator's reply comes
        // back to this session. The session's type goes in the account-type position.
        this.authenticator.addAccount(this, this.type, this.authTokenType, this.requiredFeatures, this.options);
        sCounterA = (sCounterD + 69) % 128;
    }

    @Override // o.AccountManagerService.Session
    protected String describe(long now) {
        // The parent's description comes first, followed by the account type and the required
        // features.
        StringBuilder builder = new StringBuilder().append(super.describe(now)).append(", addAccount, accountType ").append(this.accountType).append(", requiredFeatures ");
        String[] features = this.requiredFeatures;
        boolean noFeatures = false;
        if (features == null) {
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
            str = TextUtils.join(",", features);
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
        String description = builder.append(str).toString();
        sCounterA = (sCounterD + 11) % 128;
        return description;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
