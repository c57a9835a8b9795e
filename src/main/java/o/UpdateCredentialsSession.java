/*
 * Runs an update-credentials session: run passes the stored account, token type and login options
 * to the authenticator's updateCredentials. describe reports the base description plus those three
 * values. Both methods share four static counters: run derives pending from state, and describe
 * derives state from pending and then pending from state. The parity of those sums picks the
 * branches.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class UpdateCredentialsSession extends AccountManagerService.Session {

    // Counters driving the opaque branch checks below.
    private static int state = 1;
    private static int pending;
    private static int readIndex;
    private static int writeIndex;

    final AccountManagerService service;
    final String authTokenType;
    final Bundle loginOptions;
    final Account account;

    static {
        writeIndex = 1;
        // Shifting the OR and subtracting the XOR adds 0 and 0x7D, so writeIndex starts at 125.
        int next = ((0 | 0x7D) << 1) - (0 ^ 0x7D);
        writeIndex = next % 128;
        int parity = next % 2;
    }

    UpdateCredentialsSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, Account account, String authTokenType, Bundle loginOptions) {
        // Unlike the edit-properties session, this constructor also passes
        // updateLastAuthenticatedTime to the outer Session.
        service.super(accounts, response, type, expectActivityLaunch,
                stripAuthTokenFromResult, accountName, authDetailsRequired,
                updateLastAuthenticatedTime);
        this.service = service;
        this.account = account;
        // The AND plus the OR equals the sum, so writeIndex becomes (readIndex + 11) % 128.
        int next = (readIndex & 0xB) + (readIndex | 0xB);
        writeIndex = next % 128;
        int parity = next % 2;
        this.authTokenType = authTokenType;
        this.loginOptions = loginOptions;
    }

    @Override
    public void run() throws RemoteException {
        int next = writeIndex + 12;
        readIndex = (next - 1) % 128;
        int counter = state;
        int mixed = counter & ~0x33 | ~counter & 0x33;
        int next2 = writeIndex + 67;
        readIndex = next2 % 128;
        int sum;
        if (next2 % 2 == 0) {
            int doubled = (counter & 0x33) << 1;
            // mixed is state ^ 0x33 and doubled is twice state & 0x33, so sum is state + 0x33;
            // with state at its initial 1, both sum and pending are 52.
            sum = (mixed & doubled) + (doubled | mixed);
            pending = sum % 128;
        } else {
            sum = mixed % ((counter ^ 0x33) << 0);
            pending = sum >>> 16133;
        }
        int next3 = readIndex + 28 - 1;
        writeIndex = next3 % 128;
        // (sum & 2) + (sum | 2) is sum + 2, so in the even case the test is true only when sum is
        // -2.
        boolean even = next3 % 2 == 0 ? (sum & 2) + (sum | 2) == 0 : sum % 2 == 0;
        if (even) {
            int step = (readIndex & 0x3F) + (readIndex | 0x3F);
            writeIndex = step % 128;
            // Each of the three paths below makes this same updateCredentials call with the stored
            // account, token type and options.
            this.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
            int step2 = (writeIndex & 0x21) + (writeIndex | 0x21);
            readIndex = step2 % 128;
        } else {
            int step = writeIndex + 69;
            readIndex = step % 128;
            if (step % 2 != 0) {
                this.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
            } else {
                this.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
                int trap = 40 / 0;
            }
        }
        // Whether the method returns here depends only on the parity of writeIndex + 23.
        int next4 = writeIndex + 23;
        readIndex = next4 % 128;
        if (next4 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    protected String describe(long now) {
        int next = (writeIndex + 80) - 1;
        readIndex = next % 128;
        int counter = pending;
        int masked = counter | 0x7B;
        int doubled = masked << 1;
        int next2 = (readIndex & 0x69) + (readIndex | 0x69);
        writeIndex = next2 % 128;
        if (next2 % 2 == 0) {
            // In the even case, state is a product reduced modulo 31545 rather than 128, so it can
            // go past the 0 to 127 range the other branch keeps.
            state = doubled * (counter ^ 0x54 | counter & 0x54) % 31545;
        } else {
            // Since ~-x equals x - 1, this is 2*(pending | 0x7B) minus (pending ^ 0x7B), which is
            // pending + 0x7B, taken mod 128.
            state = (doubled - ~-(masked & ~(counter & 0x7B)) - 1) % 128;
        }
        Bundle bundle = this.loginOptions;
        // keySet is called only when loginOptions is non-null; a null bundle just moves readIndex
        // on.
        if (bundle != null) {
            int low = counter & 0x2B;
            int high = -(-(counter ^ 0x2B | low));
            // low plus high, where high is pending | 0x2B, gives pending + 0x2B.
            int sum = (low & high) + (high | low);
            int step = (writeIndex ^ 0x1F) + ((writeIndex & 0x1F) << 1);
            readIndex = step % 128;
            if (step % 2 == 0) {
                state = sum % 128;
            } else {
                state = sum / 28554;
            }
            int step2 = (readIndex & 0x21) + (readIndex | 0x21);
            writeIndex = step2 % 128;
            boolean taken;
            if (step2 % 2 == 0 ? sum - 5 != 0 : sum % 2 != 0) {
                taken = true;
            } else {
                readIndex = (writeIndex + 23) % 128;
                taken = false;
            }
            if (taken) {
                writeIndex = (readIndex + 117) % 128;
                bundle.keySet();
            } else {
                bundle.keySet();
                ((Object) null).hashCode();
                readIndex = ((writeIndex & 0x47) + (writeIndex | 0x47)) % 128;
            }
        } else {
            readIndex = (writeIndex + 72 - 1) % 128;
        }
        StringBuilder builder = new StringBuilder();
        String base = super.describe(now);
        int next3 = readIndex + 123;
        writeIndex = next3 % 128;
        builder.append(base);
        builder.append(", updateCredentials, ");
        if (next3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        StringBuilder accountPart = builder.append(this.account).append(", authTokenType ");
        int next4 = (readIndex & 7) + (readIndex | 7);
        writeIndex = next4 % 128;
        // The result reads base, then ", updateCredentials, ", the account, ", authTokenType "
        // with the token type, and ", loginOptions " with the bundle; a null field is appended as
        // "null".
        String description = accountPart.append(this.authTokenType).append(", loginOptions ").append(this.loginOptions).toString();
        int value = state;
        int low2 = value & 0x1B;
        // pending becomes (state + 0x1B) % 128, and the next describe starts from this value.
        int next5 = low2 + (value ^ 0x1B | low2);
        pending = next5 % 128;
        int branch;
        if (next5 % 2 == 0) {
            branch = 5;
        } else {
            readIndex = (writeIndex + 99) % 128;
            branch = 3;
        }
        if (branch == 5) {
            // Again an OR/XOR sum: readIndex becomes (writeIndex + 0xF) % 128.
            int step = ((writeIndex | 0xF) << 1) - (writeIndex ^ 0xF);
            readIndex = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            return description;
        }
        ((Object) null).hashCode();
        return description;
    }

}
