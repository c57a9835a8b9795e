/*
 * Asks an account's authenticator for a display label for one auth token type, and hands back a
 * bundle holding only that label. The constructor passes the session settings to the outer
 * service's Session and keeps the two type strings. run() passes this session to getAuthTokenLabel
 * as the response callback, so the answer arrives later through onResult. onResult marks the
 * incoming bundle defusable, copies out the label and forwards it to super.onResult. All four
 * static counters are shared by every instance, and every method overwrites some of them.
 */
package o;

import android.accounts.AccountManager;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Session is an inner class of AccountManagerService, so each instance is bound to the service
 * object given to the constructor.
 */
class AuthTokenLabelSession
extends AccountManagerService.Session {
    // Obfuscation counters; some of their states make the methods below throw on purpose.
    private static int counterA = 1;
    private static int counterB;
    private static int counterC = 1;
    private static int counterD;
    final AccountManagerService service;
    /**
     * Read only by describe, where it appears in the status text.
     */
    final String accountType;
    /**
     * Sent to the authenticator in run and also printed by describe.
     */
    final String authTokenType;

    static {
        // Evaluates to 1 + 104 - 1 = 104, so counterB starts at 104, and because 104 is even the
        // branch below is skipped.
        int next = 1 - -104 - 1;
        counterB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    AuthTokenLabelSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, String accountType, String authTokenType) {
        // The qualified super call is required because Session is an inner class; the first seven
        // arguments go to it unchanged.
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired);
        this.service = service;
        this.accountType = accountType;
        this.authTokenType = authTokenType;
        // For the first instance after class load, counterB is still 104, so next is 197, counterA
        // becomes 69, and the odd value skips the branch.
        int next = counterB + 94 - 1;
        counterA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    protected String describe(long now) {
        StringBuilder builder = new StringBuilder();
        // The text is the base description followed by ", getAuthTokenLabel, ", the account type,
        // ", authTokenType " and the token type.
        String base = super.describe(now);
        int next = counterA + 81;
        counterB = next % 128;
        StringBuilder labelPart = builder.append(base).append(", getAuthTokenLabel, ");
        next = counterA + 76 - 1;
        counterB = next % 128;
        StringBuilder typePart = labelPart.append(this.accountType).append(", authTokenType ");
        next = counterA + 115;
        counterB = next % 128;
        String text = typePart.append(this.authTokenType).toString();
        next = counterB + 91;
        counterA = next % 128;
        int left;
        int right;
        // These masks of counterC only update counterD and choose a path, and both paths return
        // the same text.
        if (next % 2 == 0) {
            left = counterC ^ 0x70;
            right = counterC ^ 0x3a;
        } else {
            left = counterC & 0x11;
            right = counterC ^ 0x11 | left;
        }
        int sum = left + right;
        counterD = sum % 128;
        if (sum % 2 != 0) {
            next = counterB + 53;
            counterA = next % 128;
            int length = ((Object[]) null).length;
            return text;
        }
        next = counterA + 109;
        counterB = next % 128;
        return text;
    }

    @Override
    public void run() throws RemoteException {
        int next = counterA + 27;
        counterB = next % 128;
        int shifted = counterD + 111;
        counterC = shifted % 128;
        next = counterB + 111;
        counterA = next % 128;
        boolean trap = next % 2 != 0 ? shifted % 2 == 0 : shifted / 3 == 0;
        // Both branches make the same getAuthTokenLabel call, so the label request is sent
        // whichever way trap goes.
        if (trap) {
            int step = counterB + 53;
            counterA = step % 128;
            this.authenticator.getAuthTokenLabel(this, this.authTokenType);
            ((AuthTokenLabelSession) null).superHashCode();
        } else {
            this.authenticator.getAuthTokenLabel(this, this.authTokenType);
        }
        // These steps feed only counterC and the parity test. For example, with counterD 0, mixed
        // is 53 and doubled is 106, so the else branch gives 106 - 53 = 53.
        int base = counterD;
        int mixed = base | 0x35;
        int doubled = mixed << 1;
        next = counterA + 81;
        counterB = next % 128;
        int result;
        if (next % 2 != 0) {
            result = doubled * mixed;
            // Java uses only the low five bits of an int shift count, so this shifts by 13204 mod
            // 32 = 20. For example, 5618 >> 20 is 0.
            counterC = result >> 13204;
        } else {
            result = doubled - (base ^ 0x35);
            counterC = result % 128;
        }
        next = counterA + 67;
        counterB = next % 128;
        if (result % 2 == 0) {
            next = counterA + 89;
            counterB = next % 128;
            next = counterA + 44 - 1;
            counterB = next % 128;
            int quotient = 35 / 0;
            return;
        }
        next = counterA + 81;
        counterB = next % 128;
        if (next % 2 != 0) {
            ((AuthTokenLabelSession) null).superHashCode();
        }
    }

    @Override
    public void onResult(Bundle bundle) {
        try {
            counterD = (counterC + 80 - 1) % 128;
            int next = counterB + 109;
            counterA = next % 128;
            boolean trapAfterResult = next % 2 != 0;
            // invoke takes its arguments as an Object array, so the flag is passed boxed as
            // Boolean.TRUE.
            Object[] args = new Object[1];
            next = counterB + 85;
            counterA = next % 128;
            args[0] = Boolean.TRUE;
            // The setter in BundleMethods.setDefusable is applied with true to the incoming bundle
            // before any key is read from it. A null bundle is passed to it too.
            BundleMethods.setDefusable.invoke(bundle, args);
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Only the authTokenLabelKey entry is copied into a fresh bundle, so no other key
            // the callee returned reaches super.onResult. If the key is absent, null is copied.
            if (bundle != null) {
                // Bundle.getString also yields null when the key holds a value that is not a
                // String.
                String label = bundle.getString(AccountManager.KEY_AUTH_TOKEN_LABEL);
                Bundle result = new Bundle();
                result.putString(AccountManager.KEY_AUTH_TOKEN_LABEL, label);
                next = counterA + 30 - 1;
                counterB = next % 128;
                // The session's base handling receives the one-key bundle, not the bundle the
                // authenticator returned.
                super.onResult(result);
                next = counterC + 13;
                counterD = next % 128;
                if (next % 2 == 0) {
                    next = counterA + 114 - 1;
                    counterB = next % 128;
                    trapAfterResult = false;
                }
                if (trapAfterResult) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // A null result is forwarded unchanged, with nothing copied.
            super.onResult(bundle);
            int shifted = counterD + 11;
            next = counterB + 121;
            counterA = next % 128;
            boolean skipCheck;
            if (next % 2 != 0) {
                counterC = shifted % 128;
                skipCheck = shifted % 2 != 0;
            } else {
                // Unlike the other branch, this adds 128 instead of reducing modulo 128, so
                // counterC can go beyond 127 here.
                counterC = shifted + 128;
                skipCheck = shifted - 5 != 0;
            }
            if (!skipCheck) {
                next = counterA + 49;
                counterB = next % 128;
                next = counterA + 1;
                counterB = next % 128;
                if (next % 2 == 0) {
                    int quotient = 94 / 0;
                }
                return;
            }
            next = counterA + 73;
            counterB = next % 128;
        } catch (Throwable thrown) {
            // Any throwable is thrown again unchanged, including checked exceptions from the
            // reflective invoke call, which onResult does not declare.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time it does nothing and the original throwable
        // escapes. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
