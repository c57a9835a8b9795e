/*
 * Asks an account's authenticator whether that account's credentials should be updated, given a
 * status token, and relays the answer to the waiting caller as a session callback. run() sends the
 * request through the session's authenticator and passes this session as the callback, so the
 * answer comes back through onResult(). onResult() gets the caller's response from takeResponse()
 * and either reports an error or sends back a bundle holding only the boolean result. describe()
 * adds the account to the session's description. Four static counters are read and rewritten by
 * the constructor, describe(), run() and onResult(), and only decide which side of various
 * branches runs.
 */
package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class CredentialsUpdateSuggestedSession extends AccountManagerService.Session {
    // Counters that only feed the branch conditions below
    private static int bindState = 1;
    private static int interfaceState = 0;
    private static int readState = 1;
    private static int writeState;
    /**
     * Outer service handed to the static deliverError and deliverResult helpers whenever
     * onResult() answers the caller.
     */
    final AccountManagerService service;
    /**
     * Account being asked about; run() sends it to the authenticator and describe() appends it.
     */
    final Account account;
    /**
     * Token passed unchanged to the authenticator in run().
     */
    final String statusToken;

    static {
        int initial = 7;
        // 7 % 128 is 7, so readState starts at 7, while bindState starts at 1 and writeState and
        // interfaceState start at 0.
        readState = initial % 128;
    }

    /**
     * The account and statusToken are kept for run(); the other arguments go to the superclass
     * bound to the outer AccountManagerService.
     */
    CredentialsUpdateSuggestedSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, Account account, String statusToken) {
        // The qualified super call binds the superclass instance to the given outer service.
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired);
        this.service = service;
        this.account = account;
        // On the first construction, with readState still 7, next is 38, so writeState becomes 38,
        // parity is 0 and the branch below is skipped.
        int next = readState + 31;
        writeState = next % 128;
        int parity = next % 2;
        this.statusToken = statusToken;
        if (parity != 0) {
            ((CredentialsUpdateSuggestedSession) null).superHashCode();
        }
    }

    @Override
    protected String describe(long now) {
        StringBuilder sb = new StringBuilder();
        String base = super.describe(now);
        int next = writeState + 85;
        readState = next % 128;
        sb.append(base);
        sb.append(", isCredentialsUpdateSuggested, ");
        int next2 = writeState + 67;
        readState = next2 % 128;
        String result = sb.append(this.account).toString();
        int counter = interfaceState;
        if (next2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next3 = counter + 97;
        bindState = next3 % 128;
        int next4 = readState + 43;
        writeState = next4 % 128;
        int branch = 97;
        if (next3 % 2 == 0) {
            int step = writeState + 5;
            readState = step % 128;
            branch = step % 2 == 0 ? 25 : 62;
        }
        // Both return paths give back the same result string; the counters only decide which steps
        // run first.
        if (branch != 62) {
            int step = writeState + 57;
            readState = step % 128;
            if (step % 2 == 0) {
                ((CredentialsUpdateSuggestedSession) null).superHashCode();
            }
            return result;
        }
        ((CredentialsUpdateSuggestedSession) null).superHashCode();
        int next5 = writeState + 65;
        readState = next5 % 128;
        if (next5 % 2 == 0) {
            ((CredentialsUpdateSuggestedSession) null).superHashCode();
        }
        return result;
    }

    @Override
    public void run() throws RemoteException {
        int next = readState + 19;
        writeState = next % 128;
        int counter = bindState;
        int next2 = readState + 57;
        writeState = next2 % 128;
        interfaceState = (counter + 25) % 128;
        int next3 = writeState + 119;
        readState = next3 % 128;
        // This session is the callback for the request, so the authenticator's answer is delivered
        // to onResult().
        this.authenticator.isCredentialsUpdateSuggested(this, this.account, this.statusToken);
        if (next3 % 2 == 0) {
            int trap = 27 / 0;
        }
        int value = bindState;
        // (value | 51) << 1 minus (value ^ 51) equals value + 51, because 2 * (a | b) - (a ^ b) is
        // a + b; with value 1 this is 102 - 50 = 52.
        int mixed = value ^ 51;
        int doubled = (value | 51) << 1;
        int next4 = readState + 73;
        writeState = next4 % 128;
        if (next4 % 2 == 0) {
            interfaceState = (doubled - mixed) % 128;
            return;
        }
        // Java uses only the low five bits of an int shift count, so >>> 31682 shifts by 2; with
        // value 1, (102 + 50) >>> 2 is 38.
        interfaceState = (doubled + mixed) >>> 31682;
    }

    @Override
    public void onResult(Bundle bundle) {
        // Any throwable raised in the body, including from the reflective setDefusable call, goes
        // to rethrow and leaves this method unchanged.
        try {
            int next = readState + 73;
            writeState = next % 128;
            int next2 = interfaceState + 51;
            bindState = next2 % 128;
            IAccountManagerResponse response;
            if (next2 % 2 != 0) {
                // The bundle is marked defusable through the reflective setDefusable handle before
                // any of its keys are read.
                BundleMethods.setDefusable.invoke(bundle, Boolean.TRUE);
                // When takeResponse() yields null there is no response to notify, so the result
                // is dropped before the bundle is examined.
                response = takeResponse();
                if (response == null) {
                    return;
                }
            } else {
                int step = readState + 81;
                writeState = step % 128;
                int step2 = readState + 23;
                writeState = step2 % 128;
                Object[] args = new Object[0];
                args[1] = Boolean.TRUE;
                BundleMethods.setDefusable.invoke(bundle, args);
                response = takeResponse();
                if (response == null) {
                    return;
                }
            }
            // A null bundle is reported to the caller as an error, not a result; the parity of
            // step picks ERROR_CODE_INVALID_RESPONSE or ERROR_CODE_NETWORK_ERROR.
            if (bundle == null) {
                int step = interfaceState + 57;
                int step2 = readState + 107;
                writeState = step2 % 128;
                bindState = step % 128;
                if (step % 2 != 0) {
                    int step3 = readState + 45;
                    writeState = step3 % 128;
                    int step4 = writeState + 29;
                    readState = step4 % 128;
                    AccountManagerService.deliverError(this.service, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
                } else {
                    AccountManagerService.deliverError(this.service, response, AccountManager.ERROR_CODE_NETWORK_ERROR, "null bundle");
                }
                int step5 = readState + 75;
                writeState = step5 % 128;
                if (step5 % 2 != 0) {
                    int trap = 34 / 0;
                }
                return;
            }
            int next3 = writeState + 21;
            readState = next3 % 128;
            // The call is logged only when ServerLog.isBaseEnabled() is true; the message names
            // this class and the response.
            if (ServerLog.isBaseEnabled()) {
                String simpleName = getClass().getSimpleName();
                int step = readState + 35;
                writeState = step % 128;
                String message = simpleName + " calling onResult() on response " + response;
                int step2 = readState + 21;
                writeState = step2 % 128;
                int counter;
                int operand;
                if (step2 % 2 != 0) {
                    ServerLog.warn("AccountManagerService", message, new Object[1]);
                    counter = interfaceState;
                    operand = 4;
                } else {
                    ServerLog.warn("AccountManagerService", message, new Object[0]);
                    counter = interfaceState;
                    operand = 67;
                }
                // When operand is 67 this equals (67 + counter) % 128, because (a ^ b) + 2 * (a &
                // b) is a + b; for counter 10 it gives 73 + 4 = 77.
                int sum = ((operand ^ counter) + ((counter & 67) << 1)) % 128;
                int step3 = writeState + 99;
                readState = step3 % 128;
                bindState = sum;
                if (step3 % 2 == 0) {
                    int trap = 56 / 0;
                }
            }
            // The default of -1 means a bundle with no error code is not treated as an error; only
            // a positive code is forwarded, with the bundle's error message.
            if (bundle.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
                interfaceState = (bindState + 27) % 128;
                int errorCode = bundle.getInt(AccountManager.KEY_ERROR_CODE);
                int step = writeState + 23;
                readState = step % 128;
                AccountManagerService.deliverError(this.service, response, errorCode, bundle.getString(AccountManager.KEY_ERROR_MESSAGE));
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // A present KEY_BOOLEAN_RESULT sets branch to 91; a missing key sets 73 only when step
            // is even, and if step is odd branch stays 57, so control falls through to the reply
            // with false.
            int branch = 57;
            if (!bundle.containsKey(AccountManager.KEY_BOOLEAN_RESULT)) {
                int step = readState + 25;
                writeState = step % 128;
                if (step % 2 == 0) {
                    branch = 73;
                }
            } else {
                branch = 91;
            }
            // Only branch 73 reports "no result in response"; 57 and 91 both go on to build the
            // reply.
            if (branch == 73) {
                bindState = (interfaceState + 99) % 128;
                AccountManagerService.deliverError(this.service, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "no result in response");
                int step = writeState + 33;
                readState = step % 128;
                if (step % 2 == 0) {
                    ((CredentialsUpdateSuggestedSession) null).superHashCode();
                }
                return;
            }
            // The reply carries only the boolean, read with false as its default, so no other key
            // of the authenticator's bundle reaches the caller.
            Bundle answer = new Bundle();
            answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, bundle.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false));
            int next4 = readState + 49;
            writeState = next4 % 128;
            AccountManagerService.deliverResult(this.service, response, answer);
            if (next4 % 2 != 0) {
                ((CredentialsUpdateSuggestedSession) null).superHashCode();
            }
            int next5 = writeState + 23;
            readState = next5 % 128;
            if (next5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given throwable is thrown as it is; the method never
        // returns, and the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Returns the superclass's hashCode for this instance, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
