/*
 * Wraps one finishSession request as a session. The constructor forwards the shared settings to
 * the enclosing service's Session and keeps the session bundle and account type. The run method
 * hands the bundle to the inherited authenticator, with the session itself as the callback.
 */
package o;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Runs finishSession on the authenticator held by the enclosing AccountManagerService.
 */
class FinishAccountSession extends AccountManagerService.Session {
    final String accountType;
    final Bundle sessionBundle;
    final AccountManagerService service;

    FinishAccountSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, Bundle sessionBundle, String accountType) {
        // Session is an inner class, so its constructor must be invoked on the enclosing
        // instance.
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, updateLastAuthenticatedTime);
        this.service = service;
        this.sessionBundle = sessionBundle;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        // Uses the inherited type field rather than accountType; in this class accountType is read
        // only by describe.
        this.authenticator.finishSession(this, this.type, this.sessionBundle);
    }

    @Override // o.AccountManagerService.Session
    protected String describe(long now) {
        StringBuilder sb = new StringBuilder();
        // The base description is followed by the operation name and account type, giving text
        // like "<base>, finishSession, accountType <type>".
        sb.append(super.describe(now));
        sb.append(", finishSession, accountType ");
        sb.append(this.accountType);
        return sb.toString();
    }
}
