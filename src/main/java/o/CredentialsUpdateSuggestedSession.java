package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Session that asks the authenticator whether a credentials update is suggested for one account
 * and returns only a boolean result to the caller.
 */
class CredentialsUpdateSuggestedSession extends AccountManagerService.Session {
    // Counters that only feed the branch conditions below
    private static int bindState = 1;
    private static int interfaceState = 0;
    private static int readState = 1;
    private static int writeState;
    final AccountManagerService service;
    final Account account;
    final String statusToken;

    static {
        int i = 7;
        readState = i % 128;
    }

    /**
     * The account and statusToken are kept for run(); the other arguments go to the superclass
     * bound to the outer AccountManagerService.
     */
    CredentialsUpdateSuggestedSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, Account account, String statusToken) {
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired);
        this.service = service;
        this.account = account;
        int i = readState + 31;
        writeState = i % 128;
        int i2 = i % 2;
        this.statusToken = statusToken;
        if (i2 != 0) {
            ((CredentialsUpdateSuggestedSession) null).superHashCode();
        }
    }

    @Override
    protected String describe(long now) {
        StringBuilder sb = new StringBuilder();
        String base = super.describe(now);
        int i = writeState + 85;
        readState = i % 128;
        sb.append(base);
        sb.append(", isCredentialsUpdateSuggested, ");
        int i2 = writeState + 67;
        readState = i2 % 128;
        String result = sb.append(this.account).toString();
        int i3 = interfaceState;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = i3 + 97;
        bindState = i4 % 128;
        int i5 = readState + 43;
        writeState = i5 % 128;
        int i6 = 97;
        if (i4 % 2 == 0) {
            int i7 = writeState + 5;
            readState = i7 % 128;
            i6 = i7 % 2 == 0 ? 25 : 62;
        }
        if (i6 != 62) {
            int i8 = writeState + 57;
            readState = i8 % 128;
            if (i8 % 2 == 0) {
                ((CredentialsUpdateSuggestedSession) null).superHashCode();
            }
            return result;
        }
        ((CredentialsUpdateSuggestedSession) null).superHashCode();
        int i9 = writeState + 65;
        readState = i9 % 128;
        if (i9 % 2 == 0) {
            ((CredentialsUpdateSuggestedSession) null).superHashCode();
        }
        return result;
    }

    @Override
    public void run() throws RemoteException {
        int i = readState + 19;
        writeState = i % 128;
        int i2 = bindState;
        int i3 = readState + 57;
        writeState = i3 % 128;
        interfaceState = (i2 + 25) % 128;
        // This object is passed as the response, so the authenticator's reply comes back through
        // onResult.
        int i4 = writeState + 119;
        readState = i4 % 128;
        this.authenticator.isCredentialsUpdateSuggested(this, this.account, this.statusToken);
        if (i4 % 2 == 0) {
            int i5 = 27 / 0;
        }
        int i6 = bindState;
        int i7 = i6 ^ 51;
        int i8 = (i6 | 51) << 1;
        int i9 = readState + 73;
        writeState = i9 % 128;
        if (i9 % 2 == 0) {
            interfaceState = (i8 - i7) % 128;
            return;
        }
        interfaceState = (i8 + i7) >>> 31682;
    }

    @Override
    public void onResult(Bundle bundle) {
        try {
            int i = readState + 73;
            writeState = i % 128;
            int i2 = interfaceState + 51;
            bindState = i2 % 128;
            IAccountManagerResponse response;
            if (i2 % 2 != 0) {
                BundleMethods.setDefusable.invoke(bundle, Boolean.TRUE);
                // When takeResponse() yields null there is no response to notify, so the result
                // is dropped before the bundle is examined.
                response = takeResponse();
                if (response == null) {
                    return;
                }
            } else {
                int i3 = readState + 81;
                writeState = i3 % 128;
                int i4 = readState + 23;
                writeState = i4 % 128;
                Object[] objArr = new Object[0];
                objArr[1] = Boolean.TRUE;
                BundleMethods.setDefusable.invoke(bundle, objArr);
                response = takeResponse();
                if (response == null) {
                    return;
                }
            }
            // A null bundle is reported to the caller as an error instead of a result.
            if (bundle == null) {
                int i5 = interfaceState + 57;
                int i6 = readState + 107;
                writeState = i6 % 128;
                bindState = i5 % 128;
                if (i5 % 2 != 0) {
                    int i7 = readState + 45;
                    writeState = i7 % 128;
                    int i8 = writeState + 29;
                    readState = i8 % 128;
                    AccountManagerService.deliverError(this.service, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
                } else {
                    AccountManagerService.deliverError(this.service, response, AccountManager.ERROR_CODE_NETWORK_ERROR, "null bundle");
                }
                int i9 = readState + 75;
                writeState = i9 % 128;
                if (i9 % 2 != 0) {
                    int i10 = 34 / 0;
                }
                return;
            }
            int i11 = writeState + 21;
            readState = i11 % 128;
            // The call is logged only when ServerLog.isBaseEnabled() is true; the message names
            // this class and the response.
            if (ServerLog.isBaseEnabled()) {
                String simpleName = getClass().getSimpleName();
                int i12 = readState + 35;
                writeState = i12 % 128;
                String message = simpleName + " calling onResult() on response " + response;
                int i13 = readState + 21;
                writeState = i13 % 128;
                int i14;
                int i15;
                if (i13 % 2 != 0) {
                    ServerLog.warn("AccountManagerService", message, new Object[1]);
                    i14 = interfaceState;
                    i15 = 4;
                } else {
                    ServerLog.warn("AccountManagerService", message, new Object[0]);
                    i14 = interfaceState;
                    i15 = 67;
                }
                int i16 = ((i15 ^ i14) + ((i14 & 67) << 1)) % 128;
                int i17 = writeState + 99;
                readState = i17 % 128;
                bindState = i16;
                if (i17 % 2 == 0) {
                    int i18 = 56 / 0;
                }
            }
            // A missing errorCode reads as -1 and is not an error; only a positive code is
            // forwarded, together with errorMessage, which may be absent.
            if (bundle.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
                interfaceState = (bindState + 27) % 128;
                int errorCode = bundle.getInt(AccountManager.KEY_ERROR_CODE);
                int i19 = writeState + 23;
                readState = i19 % 128;
                AccountManagerService.deliverError(this.service, response, errorCode, bundle.getString(AccountManager.KEY_ERROR_MESSAGE));
                if (i19 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            int i20 = 57;
            // Only the key's presence is checked, so a stored false still counts as a valid
            // result.
            if (!bundle.containsKey(AccountManager.KEY_BOOLEAN_RESULT)) {
                int i21 = readState + 25;
                writeState = i21 % 128;
                if (i21 % 2 == 0) {
                    i20 = 73;
                }
            } else {
                i20 = 91;
            }
            if (i20 == 73) {
                bindState = (interfaceState + 99) % 128;
                AccountManagerService.deliverError(this.service, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "no result in response");
                int i22 = writeState + 33;
                readState = i22 % 128;
                if (i22 % 2 == 0) {
                    ((CredentialsUpdateSuggestedSession) null).superHashCode();
                }
                return;
            }
            // Only booleanResult is copied into a fresh bundle, so any other keys the
            // authenticator returned never reach the caller.
            Bundle answer = new Bundle();
            answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, bundle.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false));
            int i23 = readState + 49;
            writeState = i23 % 128;
            AccountManagerService.deliverResult(this.service, response, answer);
            if (i23 % 2 != 0) {
                ((CredentialsUpdateSuggestedSession) null).superHashCode();
            }
            int i24 = writeState + 23;
            readState = i24 % 128;
            if (i24 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            // Any throwable, including a checked RemoteException, leaves onResult unchanged
            // through rethrow rather than being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
