package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Runs finishSession on the authenticator held by the enclosing AccountManagerService.
 */
class FinishAccountSession extends AccountManagerService.Activity {
    final String accountType;
    final Bundle extras;
    final AccountManagerService outerEvaluator;

    FinishAccountSession(AccountManagerService pointFEvaluator, UserAccounts animatorRes, IAccountManagerResponse iAccountManagerResponse, String str, boolean z, boolean z2, String str2, boolean z3, boolean z4, Bundle bundle, String str3) {
        // Activity is an inner class, so its constructor must be invoked on the enclosing
        // instance.
        pointFEvaluator.super(animatorRes, iAccountManagerResponse, str, z, z2, str2, z3, z4);
        this.outerEvaluator = pointFEvaluator;
        this.extras = bundle;
        this.accountType = str3;
    }

    @Override
    public void run() throws RemoteException {
        IAccountAuthenticator iAccountAuthenticator = this.viewModels;
        String str = this.Api19Impl;
        Bundle bundle = this.extras;
        // Passing this makes the object the authenticator's response callback, so the reply
        // returns to this session.
        iAccountAuthenticator.finishSession(this, str, bundle);
    }

    @Override // o.AccountManagerService.Activity
    protected String getDefaultImpl(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getDefaultImpl(j));
        sb.append(", finishSession, accountType ");
        sb.append(this.accountType);
        return sb.toString();
    }
}
