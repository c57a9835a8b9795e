/*
 * Starts an add-account request with an authenticator and builds a text description of that
 * request. The constructor hands the shared session settings to the outer service's Session base
 * and keeps the add-specific arguments in final fields. run passes those fields to the bound
 * authenticator, and describe reads them back. The static counters are shared by every instance
 * and are rewritten by each of these methods, usually as a remainder modulo 128.
 */
package o;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

class AddAccountSession extends AccountManagerService.Session {
    private static int sCounterA = 0;
    private static int sCounterB;
    private static int sCounterC;
    private static int sCounterD;
    final AccountManagerService service;
    /**
     * Only describe reads this field; run sends the base session's type as the account type
     * instead.
     */
    final String accountType;
    final String authTokenType;
    final String[] requiredFeatures;
    final Bundle options;

    static {
        sCounterD = 1;
        sCounterB = 1;
        int next = sCounterA + 61;
        sCounterD = next % 128;
        if (next % 2 == 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * accountType comes last and is kept apart from type, which goes to the base constructor, so
     * the two values can differ.
     */
    AddAccountSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // Session is an inner class of AccountManagerService, so its constructor must be called on the
        // outer instance.
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, updateLastAuthenticatedTime);
        // The outer service is also kept in a field, because the qualified super call does not
        // expose it to this class's code.
        this.service = service;
        this.authTokenType = authTokenType;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        this.accountType = accountType;
        int next = (sCounterA + 20) - 1;
        sCounterD = next % 128;
        if (next % 2 == 0) {
            int trap = 3 / 0;
        }
        int next2 = sCounterA + 69;
        sCounterD = next2 % 128;
        if (next2 % 2 == 0) {
            // Dereferences null on purpose; faults when the counter is even
            ((AddAccountSession) null).superHashCode();
        }
    }

    @Override // o.AccountManagerService.Session
    public void run() throws RemoteException {
        int next = (sCounterA + 78) - 1;
        sCounterD = next % 128;
        // The branch depends on the parity of sCounterB plus 23. With sCounterB still 1 from the
        // static initializer, 1 + 23 = 24 is even, so run takes the second addAccount call below.
        int next2 = sCounterB + 23;
        sCounterC = next2 % 128;
        if (next2 % 2 != 0) {
            sCounterD = (sCounterA + 73) % 128;
            this.authenticator.addAccount(this, this.type, this.authTokenType, this.requiredFeatures, this.options);
            int next3 = sCounterA + 67;
            sCounterD = next3 % 128;
            // Both calls dereference null, so this path always ends in a NullPointerException
            if (next3 % 2 == 0) {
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
        // The result reads as the base description followed by ", addAccount, accountType X,
        // requiredFeatures Y".
        StringBuilder builder = new StringBuilder().append(super.describe(now)).append(", addAccount, accountType ").append(this.accountType).append(", requiredFeatures ");
        String[] features = this.requiredFeatures;
        boolean noFeatures = false;
        if (features == null) {
            sCounterD = (sCounterA + 117) % 128;
            noFeatures = true;
        } else {
            sCounterD = (sCounterA + 81) % 128;
        }
        int operand = 128;
        String featureList;
        // Only featureList reaches the returned text; the counter arithmetic in either branch leaves
        // the description unchanged.
        if (noFeatures) {
            sCounterA = (sCounterD + 55) % 128;
            featureList = null;
            int counter = sCounterB;
            int mixed = counter ^ 7;
            int next = (sCounterA + 22) - 1;
            sCounterD = next % 128;
            int sum;
            if (next % 2 != 0) {
                sum = mixed + ((counter & 7) << 1);
            } else {
                // With counter 1, (1 | 76) >>> 1 is 77 >>> 1 = 38. Java uses only the low five
                // bits of an int shift count, so this shifts by 6.
                sum = mixed >>> ((counter | 76) >>> 1);
                operand = 4729;
            }
            int next2 = sCounterD + 83;
            sCounterA = next2 % 128;
            if (next2 % 2 == 0) {
                sCounterC = sum % operand;
            } else {
                // An int shift by 128 uses 128 & 31 = 0, so sCounterC receives sum unchanged.
                sCounterC = sum >> operand;
            }
        } else {
            sCounterB = (sCounterC + 103) % 128;
            sCounterA = (sCounterD + 41) % 128;
            // For features {"a", "b"} this gives "a,b", and an empty array gives an empty string.
            featureList = TextUtils.join(",", features);
            int counter = sCounterC;
            int next = sCounterA + 99;
            sCounterD = next % 128;
            int sum;
            if (next % 2 == 0) {
                // The result is always negative, because (counter | 30) is at least 30 for any
                // counter that is not negative. For example, counter 0 gives 0 - 30 = -30.
                sum = (counter & 1) - (counter | 30);
            } else {
                sum = counter + 73;
            }
            // Java's % keeps the sign of the dividend, so -30 stays -30 here and sCounterB can
            // hold a negative value.
            sCounterB = sum % 128;
        }
        // When there are no features, featureList is null and StringBuilder appends the text "null".
        String description = builder.append(featureList).toString();
        sCounterA = (sCounterD + 11) % 128;
        return description;
    }

    /**
     * Calls the base class's hashCode directly and skips any override declared in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
