package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Session that asks the bound authenticator to update the stored credentials of one account, then
 * describes itself for diagnostics.
 */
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
        int i = ((0 | 0x7D) << 1) - (0 ^ 0x7D);
        // (0x7D << 1) - 0x7D = 250 - 125 = 125, and 125 % 128 leaves writeIndex at 125.
        writeIndex = i % 128;
        int i2 = i % 2;
    }

    UpdateCredentialsSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, Account account, String authTokenType, Bundle loginOptions) {
        // An inner class's superclass constructor must be qualified with its enclosing instance,
        // and Java requires this call before any field assignment.
        service.super(accounts, response, type, expectActivityLaunch,
                stripAuthTokenFromResult, accountName, authDetailsRequired,
                updateLastAuthenticatedTime);
        this.service = service;
        this.account = account;
        // (x & 0xB) + (x | 0xB) equals x + 11, so writeIndex becomes readIndex + 11, kept under
        // 128 by the remainder.
        int i = (readIndex & 0xB) + (readIndex | 0xB);
        writeIndex = i % 128;
        int i2 = i % 2;
        this.authTokenType = authTokenType;
        this.loginOptions = loginOptions;
    }

    @Override
    public void run() throws RemoteException {
        int i = writeIndex + 12;
        readIndex = (i - 1) % 128;
        int i4 = state;
        // This mask pair equals state ^ 0x33; with state 1 it gives 50.
        int i5 = i4 & ~0x33 | ~i4 & 0x33;
        int i6 = writeIndex + 67;
        readIndex = i6 % 128;
        int i7;
        if (i6 % 2 == 0) {
            int i8 = (i4 & 0x33) << 1;
            i7 = (i5 & i8) + (i8 | i5);
            pending = i7 % 128;
        } else {
            i7 = i5 % ((i4 ^ 0x33) << 0);
            pending = i7 >>> 16133;
        }
        int i8 = readIndex + 28 - 1;
        writeIndex = i8 % 128;
        // Every path through the branches below makes exactly one updateCredentials call with the
        // same arguments. The counters only choose what happens after that call.
        boolean z = i8 % 2 == 0 ? (i7 & 2) + (i7 | 2) == 0 : i7 % 2 == 0;
        if (z) {
            int i9 = (readIndex & 0x3F) + (readIndex | 0x3F);
            writeIndex = i9 % 128;
            // Passing this session as the response means the authenticator reports its result back
            // to this object.
            this.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
            int i11 = (writeIndex & 0x21) + (writeIndex | 0x21);
            readIndex = i11 % 128;
        } else {
            int i9 = writeIndex + 69;
            readIndex = i9 % 128;
            if (i9 % 2 != 0) {
                this.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
            } else {
                this.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
                int i10 = 40 / 0;
            }
        }
        int i9 = writeIndex + 23;
        readIndex = i9 % 128;
        if (i9 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    protected String describe(long now) {
        int i = (writeIndex + 80) - 1;
        readIndex = i % 128;
        int i2 = pending;
        int i3 = i2 | 0x7B;
        int i4 = i3 << 1;
        int i5 = (readIndex & 0x69) + (readIndex | 0x69);
        writeIndex = i5 % 128;
        if (i5 % 2 == 0) {
            state = i4 * (i2 ^ 0x54 | i2 & 0x54) % 31545;
        } else {
            state = (i4 - ~-(i3 & ~(i2 & 0x7B)) - 1) % 128;
        }
        Bundle bundle = this.loginOptions;
        // loginOptions may be null, so keySet is read only when it is set. A null Bundle still
        // appends as "null" in the text built below.
        if (bundle != null) {
            int i6 = i2 & 0x2B;
            int i7 = -(-(i2 ^ 0x2B | i6));
            int i8 = (i6 & i7) + (i7 | i6);
            int i9 = (writeIndex ^ 0x1F) + ((writeIndex & 0x1F) << 1);
            readIndex = i9 % 128;
            if (i9 % 2 == 0) {
                state = i8 % 128;
            } else {
                state = i8 / 28554;
            }
            int i10 = (readIndex & 0x21) + (readIndex | 0x21);
            writeIndex = i10 % 128;
            boolean z;
            if (i10 % 2 == 0 ? i8 - 5 != 0 : i8 % 2 != 0) {
                z = true;
            } else {
                readIndex = (writeIndex + 23) % 128;
                z = false;
            }
            if (z) {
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
        int i11 = readIndex + 123;
        writeIndex = i11 % 128;
        builder.append(base);
        builder.append(", updateCredentials, ");
        if (i11 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        StringBuilder builder1 = builder.append(this.account).append(", authTokenType ");
        int i12 = (readIndex & 7) + (readIndex | 7);
        writeIndex = i12 % 128;
        String description = builder1.append(this.authTokenType).append(", loginOptions ").append(this.loginOptions).toString();
        int i13 = state;
        int i14 = i13 & 0x1B;
        // (s & 0x1B) + ((s ^ 0x1B) | (s & 0x1B)) equals s + 27; with state 50 this gives pending =
        // 77.
        int i15 = i14 + (i13 ^ 0x1B | i14);
        pending = i15 % 128;
        int i16;
        if (i15 % 2 == 0) {
            i16 = 5;
        } else {
            readIndex = (writeIndex + 99) % 128;
            i16 = 3;
        }
        if (i16 == 5) {
            int i17 = ((writeIndex | 0xF) << 1) - (writeIndex ^ 0xF);
            readIndex = i17 % 128;
            if (i17 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return description;
        }
        ((Object) null).hashCode();
        return description;
    }

}
