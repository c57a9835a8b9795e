/*
 * Wraps one confirmCredentials request as a session. The constructor passes the shared session
 * settings to the enclosing service's Session and keeps the target account and options. The run
 * method hands the account and options to the inherited authenticator, with the session itself as
 * the callback. The describe method extends the base description for diagnostics.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Runs confirmCredentials for one account through the enclosing AccountManagerService's authenticator.
 */
class ConfirmCredentialsSession extends AccountManagerService.Session {
    final Account account;
    final Bundle options;
    final AccountManagerService service;

    ConfirmCredentialsSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, Account account, Bundle options) {
        // A qualified super call is required because Session needs an enclosing instance.
        service.super(accounts, response, type, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, updateLastAuthenticatedTime);
        this.service = service;
        this.account = account;
        this.options = options;
    }

    @Override
    public void run() throws RemoteException {
        // Passes this session as the response object, so the authenticator's reply comes back
        // through Session's callbacks.
        this.authenticator.confirmCredentials(this, this.account, this.options);
    }

    @Override // o.AccountManagerService.Session
    protected String describe(long now) {
        StringBuilder sb = new StringBuilder();
        // The base description comes first, then the operation name and account, giving text like
        // "<base>, confirmCredentials, <account>".
        sb.append(super.describe(now));
        sb.append(", confirmCredentials, ");
        sb.append(this.account);
        return sb.toString();
    }
}
