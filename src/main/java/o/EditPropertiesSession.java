/*
 * Runs an edit-properties session: run hands the session and its inherited type to the
 * authenticator's editProperties, and describe builds a status string from the base description
 * plus the account type. Both methods also update four shared static counters, whose parity picks
 * which branch runs. The counters are never reset, so results depend on how often and in what
 * order run and describe have been called.
 */
package o;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

class EditPropertiesSession extends AccountManagerService.Session {

    // Counters driving the opaque branch checks below.
    private static int writeIndex;
    private static int state;
    private static int lastValue;
    private static int readIndex;

    final AccountManagerService service;
    final String accountType;

    static {
        readIndex = 1;
        lastValue = 1;
        // readIndex is still 0 here, so next is 53 and readIndex starts at 53.
        int next = 0 + 53;
        readIndex = next % 128;
        int parity = next % 2;
    }


    EditPropertiesSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, String accountType) {
        // All constructor arguments except accountType go to the outer service's Session;
        // accountType is kept only for describe.
        service.super(accounts, response, type, expectActivityLaunch,
                stripAuthTokenFromResult, accountName, authDetailsRequired);
        this.service = service;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        int value = lastValue;
        int doubled = (value | 0x57) << 1;
        int negated = -(~value & 0x57 | value & ~0x57);
        // Because 2*(a|b) - (a^b) equals a + b, next works out to lastValue + 0x57; with lastValue
        // at its initial 1 that is 88, which is even, so the first branch runs.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
        boolean direct;
        if (next % 2 == 0) {
            readIndex = (writeIndex + 36 - 1) % 128;
            direct = false;
        } else {
            readIndex = (writeIndex + 13) % 128;
            int step = (writeIndex & 0x79) + (writeIndex | 0x79);
            readIndex = step % 128;
            direct = true;
        }
        if (direct) {
            // Both branches make the same editProperties call, so the branch choice changes only
            // the counters.
            this.authenticator.editProperties(this, type);
            readIndex = (writeIndex + 119) % 128;
            ((Object) null).hashCode();
        } else {
            this.authenticator.editProperties(this, type);
            int step = (readIndex & 3) + (readIndex | 3);
            writeIndex = step % 128;
        }
        int masked = lastValue & 0x45;
        // masked plus (lastValue ^ 0x45 | masked) equals lastValue + 0x45, for example 70 when
        // lastValue is 1.
        int next2 = masked + (lastValue ^ 0x45 | masked);
        state = next2 % 128;
        int next3 = ((readIndex | 0x63) << 1) - (readIndex ^ 0x63);
        writeIndex = next3 % 128;
        if (next3 % 2 == 0 ? next2 % 2 != 0 : next2 >>> 2 != 0) {
            int length = ((Object[]) null).length;
            return;
        }
        // XOR plus twice the AND adds the two values, so readIndex becomes (writeIndex + 0x5D) %
        // 128.
        readIndex = ((writeIndex ^ 0x5D) + ((writeIndex & 0x5D) << 1)) % 128;
    }

    @Override
    protected String describe(long now) {
        StringBuilder sb = new StringBuilder();
        String base = super.describe(now);
        // This is writeIndex + 0x39, with the same OR/XOR identity as in run.
        int next = ((writeIndex | 0x39) << 1) - (writeIndex ^ 0x39);
        readIndex = next % 128;
        sb.append(base);
        sb.append(", editProperties, accountType ");
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        String description = sb.append(this.accountType).toString();
        readIndex = (writeIndex + 10 - 1) % 128;
        int counter = state;
        int mixed = counter ^ 0x5D;
        readIndex = (writeIndex + 94 - 1) % 128;
        int doubled = -(-((counter & 0x5D) << 1));
        // The sum of mixed and doubled is state + 0x5D, so lastValue becomes (state + 0x5D) % 128,
        // and the next run starts its parity check from that value.
        lastValue = ((mixed & doubled) + (doubled | mixed)) % 128;
        writeIndex = (readIndex + 58 - 1) % 128;
        return description;
    }

}
