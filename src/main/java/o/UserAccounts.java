package o;

import android.accounts.Account;

import java.util.LinkedHashMap;
import java.util.Map;

/** The accounts of one user, in the order they were added, each with its password, user data and auth tokens by type. */
final class UserAccounts {
    final int userId;
    final Map<Account, String> passwords = new LinkedHashMap<>();
    final Map<Account, Map<String, String>> userData = new LinkedHashMap<>();
    final Map<Account, Map<String, String>> authTokens = new LinkedHashMap<>();

    UserAccounts(int userId) {
        this.userId = userId;
    }
}
