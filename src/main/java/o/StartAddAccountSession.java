package o;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Session that asks the authenticator to start an add-account session and describes its own arguments
 * in describe.
 */
class StartAddAccountSession extends AccountManagerService.StartSession {
    final String accountType;
    final AccountManagerService service;
    final Bundle options;
    final String authTokenType;
    final String[] requiredFeatures;

    StartAddAccountSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, boolean passwordForwardingAllowed, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // The superclass is an inner class of AccountManagerService, so the outer instance must qualify
        // this constructor call.
        service.super(accounts, response, type, expectActivityLaunch, accountName, authDetailsRequired, updateLastAuthenticatedTime, passwordForwardingAllowed);
        this.service = service;
        this.authTokenType = authTokenType;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        // This session itself is passed as the response object, so the authenticator answers through
        // it.
        this.authenticator.startAddAccountSession(this, type, this.authTokenType, this.requiredFeatures, this.options);
    }

    @Override
    protected String describe(long now) {
        // Features are joined only when present; a missing list is printed as "null".
        String joinedFeatures = this.requiredFeatures != null ? TextUtils.join(",", this.requiredFeatures) : null;
        StringBuilder builder = new StringBuilder();
        builder.append(super.describe(now));
        builder.append(", startAddAccountSession, accountType ");
        // StringBuilder writes a null accountType as "null".
        return builder.append(this.accountType).append(", requiredFeatures ").append(joinedFeatures).toString();
    }
}
