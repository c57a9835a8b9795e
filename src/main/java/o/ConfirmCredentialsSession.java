package o;

import android.accounts.Account;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Runs confirmCredentials for one account through the enclosing AccountManagerService's authenticator.
 */
class ConfirmCredentialsSession extends AccountManagerService.Activity {
    final Account account;
    final Bundle options;
    final AccountManagerService outerEvaluator;

    ConfirmCredentialsSession(AccountManagerService pointFEvaluator, UserAccounts animatorRes, IAccountManagerResponse iAccountManagerResponse, String str, boolean z, boolean z2, String str2, boolean z3, boolean z4, Account account, Bundle bundle) {
        // A qualified super call is required because Activity needs an enclosing instance.
        pointFEvaluator.super(animatorRes, iAccountManagerResponse, str, z, z2, str2, z3, z4);
        this.outerEvaluator = pointFEvaluator;
        this.account = account;
        this.options = bundle;
    }

    @Override
    public void run() throws RemoteException {
        IAccountAuthenticator iAccountAuthenticator = this.viewModels;
        Account account = this.account;
        Bundle bundle = this.options;
        // The object itself is the response callback that receives the outcome.
        iAccountAuthenticator.confirmCredentials(this, account, bundle);
    }

    @Override // o.AccountManagerService.Activity
    protected String getDefaultImpl(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getDefaultImpl(j));
        sb.append(", confirmCredentials, ");
        // A null account is appended as the text null.
        sb.append(this.account);
        return sb.toString();
    }
}
