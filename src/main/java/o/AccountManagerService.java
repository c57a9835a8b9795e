/*
 * Serves the account manager calls of the virtual apps from one UserAccounts store per user id,
 * created on first use. Each store is synchronized on itself while it is read or changed. Calls
 * that need no authenticator act on the store's password, user-data and token maps directly. The
 * others build a Session: bind() finds the authenticator service through the package service's
 * meta-data and binds it, onServiceConnected runs the request, and the authenticator's first final
 * result or error goes to the caller's response, after which the session unbinds.
 */
package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.IAccountManager;
import android.accounts.IAccountManagerResponse;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account manager service of the virtual apps: the accounts stored per user, and the sessions
 * (the nested ones and AddAccountSession, UpdateCredentialsSession, StartUpdateCredentialsSession...)
 * that bind the authenticator service of an account type and pass its answer back to the caller's response.
 */
public class AccountManagerService extends IAccountManager.Stub {
    private static final String TAG = "AccountManagerService";
    private static final AccountManagerService INSTANCE = new AccountManagerService();
    /**
     * Stores by user id, guarded by the map's own lock; each store has a separate lock of its own.
     */
    private final Map<Integer, UserAccounts> users = new HashMap<>();

    AccountManagerService() {
    }

    public static AccountManagerService getDefault() {
        return INSTANCE;
    }

    /**
     * These let code holding a service reference answer a response through the same logging
     * senders the service uses.
     */
    static void deliverResult(AccountManagerService service, IAccountManagerResponse response, Bundle result) {
        service.sendResponse(response, result);
    }

    static void deliverError(AccountManagerService service, IAccountManagerResponse response, int errorCode, String errorMessage) {
        service.sendErrorResponse(response, errorCode, errorMessage);
    }

    /**
     * A RemoteException means the caller is gone; it is logged and ignored, so a dead caller never
     * makes the service call fail.
     */
    private void sendResponse(IAccountManagerResponse response, Bundle result) {
        try {
            response.onResult(result);
        } catch (RemoteException e) {
            ServerLog.warn(TAG, e);
        }
    }

    private void sendErrorResponse(IAccountManagerResponse response, int errorCode, String errorMessage) {
        try {
            response.onError(errorCode, errorMessage);
        } catch (RemoteException e) {
            ServerLog.warn(TAG, e);
        }
    }

    /**
     * The Android user of the calling uid; calls without an explicit user id act on this user's
     * store.
     */
    private static int callingUser() {
        return UserHandle.getUserId(Binder.getCallingUid());
    }

    /**
     * Creates the store on first request and keeps it, so every later call for the same user gets
     * the one object whose monitor guards its maps.
     */
    UserAccounts getUserAccounts(int userId) {
        synchronized (users) {
            UserAccounts accounts = users.get(userId);
            if (accounts == null) {
                accounts = new UserAccounts(userId);
                users.put(userId, accounts);
            }
            return accounts;
        }
    }

    /** The authenticator service whose account-authenticator meta-data declares accountType, or null. */
    ComponentName findAuthenticator(String accountType) {
        // newKey builds a description holding only the type, and AuthenticatorDescription compares
        // by type alone, so this finds the entry whatever its label or icons. The authenticators
        // are scanned again on each call.
        return authenticators(callingUser()).get(AuthenticatorDescription.newKey(accountType));
    }

    /**
     * The authenticators of the virtual apps, each with its service: the package service's services
     * for the authenticator action whose account-authenticator meta-data declares an account type.
     */
    private Map<AuthenticatorDescription, ComponentName> authenticators(int userId) {
        // The Android resource namespace, under which the meta-data XML's accountType, label and
        // icon attributes are read.
        String ns = "http://schemas.android.com/apk/res/android";
        Map<AuthenticatorDescription, ComponentName> found = new LinkedHashMap<>();
        // Asks the package service for services that answer the authenticator intent, with
        // meta-data included so each one's XML can be loaded.
        List<ResolveInfo> services = PackageManagerService.getDefault().queryIntentServicesInternal(
                new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT), null, PackageManager.GET_META_DATA, userId);
        for (ResolveInfo info : services) {
            ServiceInfo service = info.serviceInfo;
            // try-with-resources closes the parser even when a service's XML fails to parse; the
            // exception is logged and only that service is skipped.
            try (XmlResourceParser parser = new PackageResourcesLoader().loadXmlMetaData(ServerProcess.getContext(), service, AccountManager.AUTHENTICATOR_META_DATA_NAME)) {
                if (parser == null) {
                    continue;
                }
                // Walks every event, and any start tag with android:accountType counts, not only
                // the root, so one XML can declare several types.
                while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                    String type = parser.getEventType() == XmlResourceParser.START_TAG ? parser.getAttributeValue(ns, "accountType") : null;
                    if (type != null) {
                        // putIfAbsent keeps the first service that declares a type, so with two
                        // services for one type the query's first one wins, and the LinkedHashMap
                        // keeps that order for getAuthenticatorTypes. Resource attributes that are
                        // not there read as 0.
                        found.putIfAbsent(new AuthenticatorDescription(type, service.packageName,
                                parser.getAttributeResourceValue(ns, "label", 0), parser.getAttributeResourceValue(ns, "icon", 0),
                                parser.getAttributeResourceValue(ns, "smallIcon", 0), parser.getAttributeResourceValue(ns, "accountPreferences", 0)),
                                new ComponentName(service.packageName, service.name));
                    }
                }
            } catch (Exception e) {
                ServerLog.warn(TAG, e);
            }
        }
        return found;
    }

    /**
     * Rejects a null response or target before any session exists. It throws
     * IllegalArgumentException to the binder caller, because with no response there is no way to
     * answer an error.
     */
    private static void checkArguments(IAccountManagerResponse response, Object what) {
        if (response == null) {
            throw new IllegalArgumentException("response is null");
        }
        if (what == null) {
            throw new IllegalArgumentException("account or accountType is null");
        }
    }

    @Override
    public String getPassword(Account account) {
        UserAccounts accounts = getUserAccounts(callingUser());
        // Every access to a store's maps happens under the store's lock; the password of an
        // unknown account comes back as null.
        synchronized (accounts) {
            return accounts.passwords.get(account);
        }
    }

    @Override
    public String getUserData(Account account, String key) {
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            Map<String, String> data = accounts.userData.get(account);
            // No data map means the account is unknown, and that is answered as null, the same as
            // a missing key.
            return data == null ? null : data.get(key);
        }
    }

    @Override
    public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
        // Each call reads the meta-data of all matching services again; the array keeps the
        // query's order.
        return authenticators(userId).keySet().toArray(new AuthenticatorDescription[0]);
    }

    @Override
    public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) {
        // The user comes from the given uid; packageName is not used, and every account of that
        // user is returned.
        return getAccountsAsUser(null, UserHandle.getUserId(uid), opPackageName);
    }

    @Override
    public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) {
        return getAccountsAsUser(type, callingUser(), opPackageName);
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) {
        // An account exists exactly while it is a key of passwords, so that key set is the list of
        // accounts, and a null type matches all of them. For example, with (a, t1) and (b, t2)
        // stored, type t1 gives [a] and a null type gives both.
        UserAccounts accounts = getUserAccounts(userId);
        List<Account> found = new ArrayList<>();
        synchronized (accounts) {
            for (Account account : accounts.passwords.keySet()) {
                if (accountType == null || accountType.equals(account.type)) {
                    found.add(account);
                }
            }
        }
        // Copied out under the lock, so the caller gets a snapshot that later changes do not
        // touch.
        return found.toArray(new Account[0]);
    }

    @Override
    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, int userId, String opPackageName) {
        checkArguments(response, account);
        // The answer comes from the authenticator through the session; the stored accounts are not
        // checked here.
        new HasFeaturesSession(getUserAccounts(userId), response, account, features).bind();
    }

    @Override
    public void getAccountByTypeAndFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) {
        checkArguments(response, accountType);
        // true asks for the single-account form of the answer: the name and type of one match.
        byFeatures(response, accountType, features, true);
    }

    @Override
    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) {
        checkArguments(response, accountType);
        // false asks for the answer as the KEY_ACCOUNTS array of every match.
        byFeatures(response, accountType, features, false);
    }

    /** Answers the accounts of the type that have all features; with no features, all of them, without the authenticator. */
    private void byFeatures(IAccountManagerResponse response, String accountType, String[] features, boolean one) {
        UserAccounts accounts = getUserAccounts(callingUser());
        // With no features to check, every account of the type qualifies, so the answer goes out
        // at once without binding. For example, with null features and two accounts of the type,
        // one=false gives KEY_ACCOUNTS with both, while one=true gives an empty bundle.
        if (features == null || features.length == 0) {
            sendResponse(response, found(getAccountsAsUser(accountType, accounts.userId, null), one));
        } else {
            // Otherwise FeaturesSession asks the authenticator about each candidate in turn.
            new FeaturesSession(accounts, response, accountType, features, one).bind();
        }
    }

    /**
     * The answer to a lookup by features: the accounts found, or for one, the account found when it
     * is the only one (none or several give an empty bundle).
     */
    private static Bundle found(Account[] found, boolean one) {
        Bundle result = new Bundle();
        if (!one) {
            result.putParcelableArray(AccountManager.KEY_ACCOUNTS, found);
        } else if (found.length == 1) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, found[0].name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, found[0].type);
        }
        return result;
    }

    @Override
    public boolean addAccountExplicitly(Account account, String password, Bundle extras, String opPackageName) {
        // A null account throws; an existing one makes the method return false without changing
        // its password or data.
        if (account == null) {
            throw new IllegalArgumentException("account is null");
        }
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            // Duplicates are refused here, so this call never replaces the password, data or
            // tokens of an account that is already stored.
            if (accounts.passwords.containsKey(account)) {
                return false;
            }
            // passwords is written first because it is the map that defines existence. userData
            // and authTokens get fresh maps so that setUserData and saveAuthToken, which only
            // write into maps that already exist, work for the new account.
            accounts.passwords.put(account, password);
            Map<String, String> data = new HashMap<>();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // Only string values are kept: getString gives null for an extra of another
                    // type, and that null is stored under its key.
                    data.put(key, extras.getString(key));
                }
            }
            accounts.userData.put(account, data);
            accounts.authTokens.put(account, new HashMap<>());
            return true;
        }
    }

    @Override
    public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId) {
        checkArguments(response, account);
        // Removal goes through the authenticator; RemoveSession deletes the account only when the
        // authenticator allows it.
        new RemoveSession(getUserAccounts(userId), response, account, expectActivityLaunch).bind();
    }

    @Override
    public boolean removeAccountExplicitly(Account account) {
        return remove(getUserAccounts(callingUser()), account);
    }

    /**
     * Returns whether the account existed, judged by passwords alone; the other two maps are
     * cleared either way.
     */
    private static boolean remove(UserAccounts accounts, Account account) {
        synchronized (accounts) {
            accounts.userData.remove(account);
            accounts.authTokens.remove(account);
            return accounts.passwords.remove(account) != null;
        }
    }

    @Override
    public void copyAccountToUser(IAccountManagerResponse response, Account account, int userFrom, int userTo) {
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            // Removes the token from every account of the given type under any token type, because
            // values().removeAll drops each entry whose value equals the token. For example,
            // {t1=x, t2=x, t3=y} with token x leaves {t3=y}.
            for (Map.Entry<Account, Map<String, String>> tokens : accounts.authTokens.entrySet()) {
                if (tokens.getKey().type.equals(accountType)) {
                    tokens.getValue().values().removeAll(Collections.singleton(authToken));
                }
            }
        }
    }

    @Override
    public String peekAuthToken(Account account, String authTokenType) {
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            Map<String, String> tokens = accounts.authTokens.get(account);
            return tokens == null ? null : tokens.get(authTokenType);
        }
    }

    @Override
    public void setAuthToken(Account account, String authTokenType, String authToken) {
        saveAuthToken(getUserAccounts(callingUser()), account, authTokenType, authToken);
    }

    /**
     * Stores only for an account that already has a token map, that is, one added through
     * addAccountExplicitly; for an unknown account the token is dropped without any error.
     */
    private static void saveAuthToken(UserAccounts accounts, Account account, String authTokenType, String authToken) {
        synchronized (accounts) {
            Map<String, String> tokens = accounts.authTokens.get(account);
            if (tokens != null) {
                tokens.put(authTokenType, authToken);
            }
        }
    }

    @Override
    public void setPassword(Account account, String password) {
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            // Never creates an account: an unknown one stays unknown. Null is a valid value that
            // keeps the key, which is how clearPassword empties the password yet keeps the
            // account.
            if (accounts.passwords.containsKey(account)) {
                accounts.passwords.put(account, password);
            }
        }
    }

    @Override
    public void clearPassword(Account account) {
        setPassword(account, null);
    }

    @Override
    public void setUserData(Account account, String key, String value) {
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            Map<String, String> data = accounts.userData.get(account);
            // Without a data map the account is unknown, and the value is dropped.
            if (data != null) {
                data.put(key, value);
            }
        }
    }

    @Override
    public void updateAppPermission(Account account, String authTokenType, int uid, boolean value) {
    }

    @Override
    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) {
        checkArguments(response, account);
        // A stored token answers at once without binding the authenticator. found with a
        // one-element array and one=true supplies the account's name and type, and the token is
        // added to them.
        String cached = peekAuthToken(account, authTokenType);
        if (cached != null) {
            Bundle result = found(new Account[] {account}, true);
            result.putString(AccountManager.KEY_AUTHTOKEN, cached);
            sendResponse(response, result);
            return;
        }
        // On a miss the authenticator is asked, and AuthTokenSession stores the token it returns
        // before passing the result on. A null options bundle becomes an empty one.
        new AuthTokenSession(getUserAccounts(callingUser()), response, account, authTokenType, expectActivityLaunch, options == null ? new Bundle() : options).bind();
    }

    @Override
    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        // Acts on the calling user's store.
        addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, callingUser());
    }

    @Override
    public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) {
        checkArguments(response, accountType);
        // A null options bundle becomes an empty one, so the session never hands the authenticator
        // a null bundle.
        new AddAccountSession(this, getUserAccounts(userId), response, accountType, expectActivityLaunch, true, null, false, true,
                authTokenType, requiredFeatures, options == null ? new Bundle() : options, accountType).bind();
    }

    @Override
    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) {
        checkArguments(response, account);
        new UpdateCredentialsSession(this, getUserAccounts(callingUser()), response, account.type, expectActivityLaunch, true, account.name, false, true,
                account, authTokenType, loginOptions).bind();
    }

    @Override
    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        checkArguments(response, accountType);
        new EditPropertiesSession(this, getUserAccounts(callingUser()), response, accountType, expectActivityLaunch, true, null, false, accountType).bind();
    }

    @Override
    public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) {
        checkArguments(response, account);
        new ConfirmCredentialsSession(this, getUserAccounts(userId), response, account.type, expectActivityLaunch, true, account.name, true, true,
                account, options).bind();
    }

    @Override
    public boolean accountAuthenticated(Account account) {
        UserAccounts accounts = getUserAccounts(callingUser());
        synchronized (accounts) {
            // Answers true only for a stored account and changes nothing.
            return accounts.passwords.containsKey(account);
        }
    }

    @Override
    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) {
        checkArguments(response, accountType);
        new AuthTokenLabelSession(this, getUserAccounts(callingUser()), response, accountType, false, false, null, false, accountType, authTokenType).bind();
    }

    @Override
    public void addSharedAccountsFromParentUser(int parentUserId, int userId, String opPackageName) {
    }

    @Override
    public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) {
    }

    @Override
    public String getPreviousName(Account account) {
        return null;
    }

    @Override
    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        checkArguments(response, accountType);
        new StartAddAccountSession(this, getUserAccounts(callingUser()), response, accountType, expectActivityLaunch, null, false, true, false,
                authTokenType, requiredFeatures, options == null ? new Bundle() : options, accountType).bind();
    }

    @Override
    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) {
        checkArguments(response, account);
        new StartUpdateCredentialsSession(this, getUserAccounts(callingUser()), response, account.type, expectActivityLaunch, account.name, false, true, false,
                account, authTokenType, loginOptions).bind();
    }

    @Override
    public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) {
        checkArguments(response, sessionBundle);
        // The session bundle must name its account type because that type chooses the
        // authenticator; a missing type is answered through the response with
        // ERROR_CODE_BAD_ARGUMENTS instead of being thrown.
        String accountType = sessionBundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
        if (accountType == null) {
            sendErrorResponse(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "accountType is null");
            return;
        }
        new FinishAccountSession(this, getUserAccounts(userId), response, accountType, expectActivityLaunch, true, null, true, true,
                sessionBundle, accountType).bind();
    }

    @Override
    public boolean someUserHasAccount(Account account) {
        // Locks are taken in the order users first, then each store. Code holding a store's lock
        // must not wait for users, or two threads could block each other.
        synchronized (users) {
            for (UserAccounts accounts : users.values()) {
                synchronized (accounts) {
                    if (accounts.passwords.containsKey(account)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) {
        checkArguments(response, account);
        new CredentialsUpdateSuggestedSession(this, getUserAccounts(callingUser()), response, account.type, false, false, account.name, false, account, statusToken).bind();
    }

    @Override
    public Map getPackagesAndVisibilityForAccount(Account account) {
        return Collections.emptyMap();
    }

    @Override
    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility, String opPackageName) {
        return addAccountExplicitly(account, password, extras, opPackageName);
    }

    @Override
    public boolean setAccountVisibility(Account account, String packageName, int newVisibility) {
        return false;
    }

    @Override
    public int getAccountVisibility(Account account, String packageName) {
        return AccountManager.VISIBILITY_VISIBLE;
    }

    @Override
    public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        return Collections.emptyMap();
    }

    @Override
    public void registerAccountListener(String[] accountTypes, String opPackageName) {
    }

    @Override
    public void unregisterAccountListener(String[] accountTypes, String opPackageName) {
    }

    @Override
    public boolean hasAccountAccess(Account account, String packageName, UserHandle userHandle) {
        return true;
    }

    @Override
    public IntentSender createRequestAccountAccessIntentSenderAsUser(Account account, String packageName, UserHandle userHandle) {
        return null;
    }

    @Override
    public void onAccountAccessed(String token) {
    }

    /**
     * A request to the authenticator of the account type (type): bind() binds its service, run()
     * asks it once connected, and the answer comes back here, then goes to the caller's response.
     */
    abstract class Session extends IAccountAuthenticatorResponse.Stub implements ServiceConnection, IBinder.DeathRecipient {
        /**
         * The store of the user this session acts for; subclasses that change accounts go through
         * it.
         */
        final UserAccounts accounts;
        final String type;
        final String accountName;
        final boolean expectActivityLaunch;
        /**
         * When set, onResult removes KEY_AUTHTOKEN before the caller sees the result.
         */
        final boolean stripAuthTokenFromResult;
        final boolean authDetailsRequired;
        final boolean updateLastAuthenticatedTime;
        /**
         * Elapsed realtime at construction, which describe() subtracts from now to give the
         * lifetime.
         */
        final long creation = SystemClock.elapsedRealtime();
        /**
         * The caller's response. takeResponse sets it to null once a final answer goes out, and
         * that is what keeps a session from answering twice.
         */
        IAccountManagerResponse response;
        /**
         * Non-null only while connected; close() uses it to tell whether there is a binding to
         * undo.
         */
        IAccountAuthenticator authenticator;
        /**
         * Counters shown by describe(): results, continued requests and errors received.
         */
        private int numResults;
        private int numRequestContinued;
        private int numErrors;

        Session(UserAccounts accounts, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired) {
            // Delegates with updateLastAuthenticatedTime false.
            this(accounts, response, accountType, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, false);
        }

        Session(UserAccounts accounts, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime) {
            // A null type throws before any field is set, so no session exists without a type to
            // find its authenticator by.
            if (accountType == null) {
                throw new IllegalArgumentException("accountType is null");
            }
            this.accounts = accounts;
            this.response = response;
            this.type = accountType;
            this.expectActivityLaunch = expectActivityLaunch;
            this.stripAuthTokenFromResult = stripAuthTokenFromResult;
            this.accountName = accountName;
            this.authDetailsRequired = authDetailsRequired;
            this.updateLastAuthenticatedTime = updateLastAuthenticatedTime;
        }

        /**
         * Called once connected, with authenticator set. Each subclass sends its one request there
         * and passes this session as the response, so the answer comes back to onResult or
         * onError.
         */
        public abstract void run() throws RemoteException;

        /** Binds the authenticator of the account type, or answers the response with an error. */
        void bind() {
            // A missing authenticator and a refused bind end the same way, with
            // ERROR_CODE_REMOTE_EXCEPTION sent to the caller through onError. With component null,
            // the || skips bindService.
            ComponentName component = findAuthenticator(type);
            Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setComponent(component);
            if (component == null || !ServerProcess.getContext().bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                ServerLog.warn(TAG, "bind attempt failed for " + describe(SystemClock.elapsedRealtime()));
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "bind failure");
            }
        }

        /** The caller's response, once: later answers find null. */
        IAccountManagerResponse takeResponse() {
            // Clearing response before close means any later onResult or onError finds null and
            // returns, and close then unbinds, so the first final answer ends the session.
            IAccountManagerResponse result = response;
            if (result == null) {
                return null;
            }
            response = null;
            close();
            return result;
        }

        private void close() {
            // Only a session that got a connection holds authenticator, so for a session whose
            // bind failed, close does nothing.
            if (authenticator != null) {
                authenticator.asBinder().unlinkToDeath(this, 0);
                authenticator = null;
                ServerProcess.getContext().unbindService(this);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Set before run(), which reads it; it is set even if linkToDeath then throws, so
            // close can still unbind.
            authenticator = IAccountAuthenticator.Stub.asInterface(service);
            try {
                // Death of the authenticator's process then arrives as binderDied and is answered
                // as an error.
                service.linkToDeath(this, 0);
                run();
            } catch (RemoteException e) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A lost connection before any answer ends the session with an error; after an answer,
            // takeResponse finds null and nothing is sent.
            onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "disconnected");
        }

        @Override
        public void binderDied() {
            onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "binderDied");
        }

        @Override
        public void onResult(Bundle result) {
            // Marks the bundle defusable through the hidden Bundle method before any of its keys
            // are read.
            BundleMethods.setDefusable.invoke(result, true);
            numResults++;
            IAccountManagerResponse target;
            // When the caller expects an activity, a result carrying KEY_INTENT is forwarded
            // without taking the response. The session stays bound, so the authenticator's later
            // answer after the activity still reaches the caller. Any other result takes the
            // response and ends the session.
            if (expectActivityLaunch && result != null && result.containsKey(AccountManager.KEY_INTENT)) {
                target = response;
            } else {
                target = takeResponse();
            }
            if (target == null) {
                return;
            }
            // The response is already taken by here, so this error is the caller's only answer and
            // the session is over.
            if (result == null) {
                sendErrorResponse(target, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle returned");
                return;
            }
            if (stripAuthTokenFromResult) {
                result.remove(AccountManager.KEY_AUTHTOKEN);
            }
            // A positive KEY_ERROR_CODE in the bundle turns the result into onError for the
            // caller, and a missing key reads as -1 and stays a normal result. For example, code 5
            // with a message sends onError(5, message).
            if (result.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
                sendErrorResponse(target, result.getInt(AccountManager.KEY_ERROR_CODE), result.getString(AccountManager.KEY_ERROR_MESSAGE));
            } else {
                sendResponse(target, result);
            }
        }

        @Override
        public void onRequestContinued() {
            // Only counted: the response is kept and the session waits for a later result or
            // error.
            numRequestContinued++;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            numErrors++;
            // Like a final result, an error takes the response, so only the first of them reaches
            // the caller and the session unbinds.
            IAccountManagerResponse target = takeResponse();
            if (target != null) {
                sendErrorResponse(target, errorCode, errorMessage);
            }
        }

        /** Describes this session, now being the time of the description. */
        protected String describe(long now) {
            // Lifetime in seconds with a fraction: a session 2500 ms old shows 2.5.
            return "Session: expectLaunch " + expectActivityLaunch + ", connected " + (authenticator != null)
                    + ", stats (" + numResults + "/" + numRequestContinued + "/" + numErrors + ")"
                    + ", lifetime " + ((now - creation) / 1000.0);
        }
    }

    /** Asks the authenticator for a token of the account; the token it answers is kept for the account. */
    private class AuthTokenSession extends Session {
        final Account account;
        final String authTokenType;
        final Bundle options;

        AuthTokenSession(UserAccounts accounts, IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
            // stripAuthTokenFromResult is false here, so the token the caller asked for stays in
            // the result.
            super(accounts, response, account.type, expectActivityLaunch, false, account.name, false);
            this.account = account;
            this.authTokenType = authTokenType;
            this.options = options;
        }

        @Override
        public void run() throws RemoteException {
            authenticator.getAuthToken(this, account, authTokenType, options);
        }

        @Override
        public void onResult(Bundle result) {
            // Saved before the base class sends the result, so a later getAuthToken finds it
            // cached; saveAuthToken keeps it only for a stored account.
            if (result != null && result.getString(AccountManager.KEY_AUTHTOKEN) != null) {
                saveAuthToken(accounts, account, authTokenType, result.getString(AccountManager.KEY_AUTHTOKEN));
            }
            super.onResult(result);
        }
    }

    /** Asks the authenticator whether the account has all features. */
    private class HasFeaturesSession extends Session {
        final Account account;
        final String[] features;

        HasFeaturesSession(UserAccounts accounts, IAccountManagerResponse response, Account account, String[] features) {
            // Any auth token is stripped from the answer; the caller gets the authenticator's
            // boolean result.
            super(accounts, response, account.type, false, true, account.name, false);
            this.account = account;
            this.features = features;
        }

        @Override
        public void run() throws RemoteException {
            authenticator.hasFeatures(this, account, features);
        }
    }

    /** Asks the authenticator, one account of the type at a time, whether it has all features; answers those that have. */
    private class FeaturesSession extends Session {
        final Account[] candidates;
        final String[] features;
        final boolean one;
        final List<Account> withFeatures = new ArrayList<>();
        /**
         * Index of the candidate being asked; onResult advances it before each run().
         */
        int next;

        FeaturesSession(UserAccounts accounts, IAccountManagerResponse response, String accountType, String[] features, boolean one) {
            super(accounts, response, accountType, false, true, null, false);
            // The candidates are fixed when the session is built, so accounts added or removed
            // later are not asked.
            this.candidates = getAccountsAsUser(accountType, accounts.userId, null);
            this.features = features;
            this.one = one;
        }

        @Override
        public void run() throws RemoteException {
            // One request per candidate, chained through onResult; with no candidates the first
            // run answers at once. For example, candidates [a, b] with a true and b false give
            // withFeatures [a], and with one=true that answers a's name and type.
            if (next < candidates.length) {
                authenticator.hasFeatures(this, candidates[next], features);
            } else {
                // super is needed here because this class's onResult would take the bundle as one
                // more candidate's answer.
                super.onResult(found(withFeatures.toArray(new Account[0]), one));
            }
        }

        @Override
        public void onResult(Bundle result) {
            if (result == null) {
                // A null answer ends the whole lookup with an error instead of skipping that
                // candidate.
                onError(AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
                return;
            }
            // A missing KEY_BOOLEAN_RESULT counts as false.
            if (result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)) {
                withFeatures.add(candidates[next]);
            }
            next++;
            try {
                run();
            } catch (RemoteException e) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
            }
        }
    }

    /** Asks the authenticator whether the account may be removed, and removes it if so. */
    private class RemoveSession extends Session {
        final Account account;

        RemoveSession(UserAccounts accounts, IAccountManagerResponse response, Account account, boolean expectActivityLaunch) {
            super(accounts, response, account.type, expectActivityLaunch, true, account.name, false);
            this.account = account;
        }

        @Override
        public void run() throws RemoteException {
            authenticator.getAccountRemovalAllowed(this, account);
        }

        @Override
        public void onResult(Bundle result) {
            // Removes only on an explicit true with no KEY_INTENT, and does so before the result
            // is forwarded; a result carrying an intent leaves the account stored and passes the
            // intent on.
            if (result != null && result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT) && !result.containsKey(AccountManager.KEY_INTENT)) {
                remove(accounts, account);
            }
            super.onResult(result);
        }
    }

    /**
     * A session of the start session requests (startAddAccountSession, startUpdateCredentialsSession):
     * the password the authenticator returns reaches the caller only if password forwarding is allowed.
     */
    abstract class StartSession extends Session {
        final boolean passwordForwardingAllowed;

        StartSession(UserAccounts accounts, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, boolean passwordForwardingAllowed) {
            // The auth token is always stripped, and updateLastAuthenticatedTime is passed on to
            // Session.
            super(accounts, response, accountType, expectActivityLaunch, true, accountName, authDetailsRequired, updateLastAuthenticatedTime);
            this.passwordForwardingAllowed = passwordForwardingAllowed;
        }

        @Override
        public void onResult(Bundle result) {
            // Removes KEY_PASSWORD before the base class forwards the result; when forwarding is
            // allowed, the password passes through.
            if (result != null && !passwordForwardingAllowed) {
                result.remove(AccountManager.KEY_PASSWORD);
            }
            super.onResult(result);
        }
    }
}
