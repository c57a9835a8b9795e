package o;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

/**
 * Session that asks the bound authenticator to edit its properties and labels itself with the
 * stored account type.
 */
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
        // readIndex starts at 53.
        int i = 0 + 53;
        readIndex = i % 128;
        int i2 = i % 2;
    }


    EditPropertiesSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, String accountType) {
        service.super(accounts, response, type, expectActivityLaunch,
                stripAuthTokenFromResult, accountName, authDetailsRequired);
        this.service = service;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        int value = lastValue;
        int i = (value | 0x57) << 1;
        int i1 = -(~value & 0x57 | value & ~0x57);
        // The three steps reduce to lastValue + 0x57; with lastValue 1 this gives state = 88.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        state = i2 % 128;
        boolean z;
        if (i2 % 2 == 0) {
            readIndex = (writeIndex + 36 - 1) % 128;
            z = false;
        } else {
            readIndex = (writeIndex + 13) % 128;
            int i3 = (writeIndex & 0x79) + (writeIndex | 0x79);
            readIndex = i3 % 128;
            z = true;
        }
        if (z) {
            // Both branches make the same editProperties call, with this session as the response,
            // so results return here.
            this.authenticator.editProperties(this, type);
            readIndex = (writeIndex + 119) % 128;
            ((Object) null).hashCode();
        } else {
            this.authenticator.editProperties(this, type);
            int i3 = (readIndex & 3) + (readIndex | 3);
            writeIndex = i3 % 128;
        }
        int i6 = lastValue & 0x45;
        // (v & 0x45) + ((v ^ 0x45) | (v & 0x45)) equals v + 69.
        int i7 = i6 + (lastValue ^ 0x45 | i6);
        state = i7 % 128;
        int i9 = ((readIndex | 0x63) << 1) - (readIndex ^ 0x63);
        writeIndex = i9 % 128;
        if (i9 % 2 == 0 ? i7 % 2 != 0 : i7 >>> 2 != 0) {
            int length = ((Object[]) null).length;
            return;
        }
        readIndex = ((writeIndex ^ 0x5D) + ((writeIndex & 0x5D) << 1)) % 128;
    }

    @Override
    protected String describe(long now) {
        StringBuilder sb = new StringBuilder();
        String base = super.describe(now);
        int i = ((writeIndex | 0x39) << 1) - (writeIndex ^ 0x39);
        readIndex = i % 128;
        sb.append(base);
        sb.append(", editProperties, accountType ");
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        // The result reads as the superclass text, then ", editProperties, accountType ", then the
        // stored type.
        String description = sb.append(this.accountType).toString();
        readIndex = (writeIndex + 10 - 1) % 128;
        int i6 = state;
        int i3 = i6 ^ 0x5D;
        readIndex = (writeIndex + 94 - 1) % 128;
        int i7 = -(-((i6 & 0x5D) << 1));
        // The sum works out to state + 93 mod 128; with state 88 this is 181 % 128 = 53.
        lastValue = ((i3 & i7) + (i7 | i3)) % 128;
        writeIndex = (readIndex + 58 - 1) % 128;
        return description;
    }

}
