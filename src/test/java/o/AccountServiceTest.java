/*
 * Drives the account manager service against an authenticator that Robolectric binds in-process.
 * Each asynchronous call answers through the shared response stub, which stores the result bundle
 * or the error into fields. Tests run the main looper with idle() before reading those fields.
 * Answers the service gives without the authenticator are read at once. The authenticator's
 * answers are scripted so each test can tell where a result came from.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {
    private static final String TYPE = "org.example.sync";
    private static final ComponentName AUTHENTICATOR = new ComponentName("com.example.virtualapp", "com.example.virtualapp.SyncAuthenticator");
    private static final Account ALICE = new Account("alice", TYPE);

    private Application app;
    private final AccountManagerService service = new AccountManagerService();
    /**
     * Holds the last bundle passed to onResult and keeps its old value until the next one arrives.
     */
    private Bundle result;
    /**
     * Counts getAuthToken calls that reach the authenticator, giving "token1", "token2" and so on.
     */
    private int tokens;
    /**
     * Set by onError and stays 0 until an error arrives.
     */
    private int errorCode;
    private String errorMessage;
    private final IAccountManagerResponse response = new IAccountManagerResponse.Stub() {
        @Override
        public void onResult(Bundle value) {
            result = value;
        }

        @Override
        public void onError(int code, String message) {
            errorCode = code;
            errorMessage = message;
        }
    };

    /** The virtual app's authenticator: it stores the account it adds through the account service. */
    private class Authenticator extends AbstractAccountAuthenticator {
        /**
         * AbstractAccountAuthenticator needs a Context, so the test application is passed.
         */
        Authenticator() {
            super(app);
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse r, String accountType, String authTokenType, String[] features, Bundle options) {
            // The stored account comes from this call through the service. The bundle returned
            // only names it.
            service.addAccountExplicitly(ALICE, "secret", null, app.getPackageName());
            return named(ALICE);
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse r, Account account, String authTokenType, Bundle options) {
            Bundle answer = named(account);
            // A token is put in on purpose, because updateCredentialsStripsTheAuthToken expects
            // the service to remove it before answering.
            answer.putString(AccountManager.KEY_AUTHTOKEN, "token");
            return answer;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse r, Account account, Bundle options) {
            Bundle answer = new Bundle();
            answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
            return answer;
        }

        @Override
        public Bundle isCredentialsUpdateSuggested(AccountAuthenticatorResponse r, Account account, String statusToken) {
            Bundle answer = new Bundle();
            // With a null status token the bundle stays empty, the case
            // answerWithoutResultIsAnError relies on.
            if (statusToken != null) {
                answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
            }
            return answer;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse r, String accountType) {
            // After this null answer, authenticatorDyingAnswersAnError still expects a bound
            // connection it can disconnect.
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse r, Account account, String authTokenType, Bundle options) {
            Bundle answer = named(account);
            // The pre-increment makes the first token "token1", so getting the same value again
            // shows the cache answered.
            answer.putString(AccountManager.KEY_AUTHTOKEN, "token" + ++tokens);
            return answer;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse r, Account account, String[] features) {
            Bundle answer = new Bundle();
            // Only ALICE has features, whatever features are asked for, so feature queries
            // separate ALICE from bob.
            answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, account.equals(ALICE));
            return answer;
        }
    }

    private static Bundle named(Account account) {
        Bundle answer = new Bundle();
        answer.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        answer.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        return answer;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServerProcess.attach(app);
        // Installs the virtual app from the test resources, which the tests rely on to declare
        // AUTHENTICATOR for TYPE.
        PackageManagerService.getDefault().installPackageFromConfig(null, getClass().getResource("/virtual-app.apk").getPath(), null);
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        // Any bind to AUTHENTICATOR is handed this Authenticator's binder, so requests run inside
        // the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(AUTHENTICATOR, new Authenticator().getIBinder());
    }

    private void idle() {
        // Robolectric posts service connections to the main looper, so nothing reaches the
        // authenticator until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addAccountStoresAndListsItForTheUser() {
        service.addAccount(response, TYPE, null, null, false, null);
        idle();
        assertEquals("alice", result.getString(AccountManager.KEY_ACCOUNT_NAME));
        // User 0 sees ALICE while user 10 sees nothing, so accounts are kept per user.
        assertArrayEquals(new Account[] {ALICE}, service.getAccountsAsUser(TYPE, 0, app.getPackageName()));
        assertEquals(0, service.getAccountsAsUser(TYPE, 10, app.getPackageName()).length);
        // Once the answer is delivered, the service has unbound from the authenticator.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // newKey builds a description with only the type, and AuthenticatorDescription equality
        // compares types.
        assertTrue(Arrays.asList(service.getAuthenticatorTypes(0)).contains(AuthenticatorDescription.newKey(TYPE)));
    }

    @Test
    public void authTokenComesFromTheAuthenticatorThenTheCacheUntilInvalidated() {
        service.addAccountExplicitly(ALICE, "secret", null, app.getPackageName());
        service.getAuthToken(response, ALICE, "full", false, false, null);
        idle();
        assertEquals("token1", result.getString(AccountManager.KEY_AUTHTOKEN));
        // Cleared so the next assertion proves the second call answered.
        result = null;
        service.getAuthToken(response, ALICE, "full", false, false, null);
        // There is no idle before this check: the second answer arrives at once from the cached
        // token, without a bind.
        assertEquals("token1", result.getString(AccountManager.KEY_AUTHTOKEN));
        // Invalidating by type and token value drops the cached token, so the next request binds
        // again and gets "token2".
        service.invalidateAuthToken(TYPE, "token1");
        service.getAuthToken(response, ALICE, "full", false, false, null);
        idle();
        assertEquals("token2", result.getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void featureLookupsAndRemovalAnswer() {
        Account bob = new Account("bob", TYPE);
        String[] features = {"sync"};
        service.addAccountExplicitly(ALICE, "secret", null, app.getPackageName());
        service.addAccountExplicitly(bob, "secret", null, app.getPackageName());
        // bob exists, but the authenticator reports no features for it.
        service.hasFeatures(response, bob, features, 0, app.getPackageName());
        idle();
        assertFalse(result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
        service.getAccountsByFeatures(response, TYPE, features, app.getPackageName());
        idle();
        assertArrayEquals(new Account[] {ALICE}, result.getParcelableArray(AccountManager.KEY_ACCOUNTS));
        service.getAccountByTypeAndFeatures(response, TYPE, features, app.getPackageName());
        idle();
        assertEquals("alice", result.getString(AccountManager.KEY_ACCOUNT_NAME));
        service.getAccountsByFeatures(response, TYPE, null, app.getPackageName());
        // With null features no authenticator is asked. The answer arrives without idling and
        // lists both accounts in the order they were added.
        assertArrayEquals(new Account[] {ALICE, bob}, result.getParcelableArray(AccountManager.KEY_ACCOUNTS));
        // getAccountRemovalAllowed is not overridden, so AbstractAccountAuthenticator's default
        // allows the removal and answers true.
        service.removeAccountAsUser(response, ALICE, false, 0);
        idle();
        assertTrue(result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
        assertArrayEquals(new Account[] {bob}, service.getAccountsAsUser(TYPE, 0, app.getPackageName()));
    }

    @Test
    public void updateCredentialsStripsTheAuthToken() {
        // ALICE is never added in this test, yet the request still reaches the authenticator and
        // its answer is relayed.
        service.updateCredentials(response, ALICE, "full", false, null);
        idle();
        assertEquals("alice", result.getString(AccountManager.KEY_ACCOUNT_NAME));
        assertFalse(result.containsKey(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void confirmCredentialsAnswersTheAuthenticatorsResult() {
        service.confirmCredentialsAsUser(response, ALICE, null, false, 0);
        idle();
        assertTrue(result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
    }

    @Test
    public void credentialsUpdateSuggested() {
        service.isCredentialsUpdateSuggested(response, ALICE, "status");
        idle();
        assertTrue(result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
    }

    @Test
    public void answerWithoutResultIsAnError() {
        service.isCredentialsUpdateSuggested(response, ALICE, null);
        idle();
        assertNull(result);
        assertEquals(AccountManager.ERROR_CODE_INVALID_RESPONSE, errorCode);
        // The authenticator answered with an empty bundle, so the service reports an invalid
        // response and result is never set.
        assertEquals("no result in response", errorMessage);
    }

    @Test
    public void typeWithoutAuthenticatorFails() {
        // No installed package declares this type, so the bind fails and the service answers with
        // a remote-exception error.
        service.addAccount(response, "com.example.none", null, null, false, null);
        idle();
        assertEquals(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, errorCode);
        assertEquals("bind failure", errorMessage);
    }

    @Test
    public void authenticatorDyingAnswersAnError() {
        service.editProperties(response, TYPE, false);
        idle();
        // Simulates the authenticator dying while the request is open. The service must answer
        // with an error and drop its connection.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(AUTHENTICATOR);
        assertEquals(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, errorCode);
        assertEquals("disconnected", errorMessage);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void contentServiceReportsNoSyncs() throws Exception {
        // With no sync adapters, the content service singleton reports no current syncs and no
        // adapter types.
        ContentServiceImpl content = ContentServiceImpl.getDefault();
        assertTrue(content.getCurrentSyncs().isEmpty());
        assertEquals(0, content.getSyncAdapterTypes().length);
    }
}
