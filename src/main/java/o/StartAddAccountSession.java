package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Task that asks the authenticator to start an add-account session and describes its own arguments
 * in getDefaultImpl.
 */
class StartAddAccountSession extends AccountManagerService.TaskDescription {
    final  String accountType;
    final  AccountManagerService outerEvaluator;
    final  Bundle options;
    final  String authTokenType;
    final  String[] requiredFeatures;

    StartAddAccountSession(AccountManagerService pointFEvaluator, UserAccounts baseTask, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, String description, boolean permissionGranted, boolean visible, boolean canWorkOffline, String authTokenType, String[] requiredFeatures, Bundle options, String accountType2) {
        // The superclass is an inner class of AccountManagerService, so the outer instance must qualify
        // this constructor call.
        pointFEvaluator.super(baseTask, response, accountType, expectActivityLaunch, description, permissionGranted, visible, canWorkOffline);
        this.outerEvaluator = pointFEvaluator;
        this.authTokenType = authTokenType;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        this.accountType = accountType2;
    }

    @Override
    public void run() throws RemoteException {
        IAccountAuthenticator authenticator = this.viewModels;
        // This task itself is passed as the response object, so the authenticator answers through
        // it.
        authenticator.startAddAccountSession(this, Api19Impl, this.authTokenType, this.requiredFeatures, this.options);
    }

    @Override
    protected String getDefaultImpl(long elapsedRealtime) {
        // Features are joined only when present; a missing list is printed as "null".
        String joinedFeatures = this.requiredFeatures != null ? TextUtils.join(",", this.requiredFeatures) : null;
        StringBuilder builder = new StringBuilder();
        builder.append(super.getDefaultImpl(elapsedRealtime));
        builder.append(", startAddAccountSession, accountType ");
        // StringBuilder writes a null accountType as "null".
        return builder.append(this.accountType).append(", requiredFeatures ").append(joinedFeatures).toString();
    }
}
