package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

public class ComponentStateStore {

    private static int sLast;
    private static int sStep = 1;
    private static SparseArray<UserStates> sInstances = new SparseArray<>();

    // Seeds the bookkeeping counter; an odd sum throws ArithmeticException.
    static {
        int next = sStep + 113;
        sLast = next % 128;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    public static class UserStates {

        private static int sLast;
        private static int sPhase = 1;

        private final SharedPreferences mPrefs;

        private UserStates(int userId) {
            // Each user gets a separate preferences file, so states never mix across users; user
            // 10 uses "user_component_state_10".
            mPrefs = ServerProcess.getContext().getSharedPreferences(
                "user_component_state_" + userId, Context.MODE_PRIVATE);
        }

        public int getState(ComponentName component) {
            sPhase = (sLast + 103) % 128;
            // A component that was never stored reads as 0.
            int state = mPrefs.getInt(key(component), 0);
            int next = sLast + 67;
            sPhase = next % 128;
            if (next % 2 != 0) {
                return state;
            }
            ((UserStates) null).hashCode();
            return state;
        }

        public void putState(ComponentName component, int state) {
            sPhase = (sLast + 77) % 128;
            // apply() writes to disk in the background, so a crash right after may lose this
            // value.
            mPrefs.edit().putInt(key(component), state).apply();
            sPhase = (sLast + 123) % 128;
        }

        /**
         * Removes all entries whose key starts with {@code keyPrefix + "@"}.
         *
         * @param keyPrefix package name of the components to forget
         */
        public void removeByPrefix(String keyPrefix) {
            Map<String, ?> all;
            int next = sPhase + 81;
            sLast = next % 128;
            if (next % 2 == 0) {
                all = mPrefs.getAll();
                if (all == null) {
                    return;
                }
            } else {
                all = mPrefs.getAll();
                int trap = 75 / 0;
                if (all == null) {
                    return;
                }
            }
            sLast = (sPhase + 121) % 128;
            for (String k : all.keySet()) {
                // Appending "@" stops prefix "com.a" from also removing keys of "com.ab", since
                // every key has "@" right after the package name.
                if (k.startsWith(keyPrefix + "@")) {
                    mPrefs.edit().remove(k).apply();
                }
            }
        }

        public void clearAll() {
            int next = sPhase + 45;
            sLast = next % 128;
            if ((next % 2 != 0 ? 'C' : '<') != '<') {
                mPrefs.edit().clear().apply();
                int length = ((Object[]) null).length;
            } else {
                mPrefs.edit().clear().apply();
            }
            sPhase = (sLast + 115) % 128;
        }

        // Key format: "<package>@<class>"
        private String key(ComponentName component) {
            String computed = component.getPackageName() + "@" + component.getClassName();
            int next = sPhase + 33;
            sLast = next % 128;
            if (next % 2 == 0) {
                return computed;
            }
            int trap = 46 / 0;
            return computed;
        }
    }

    /**
     * One UserStates per user id, created on first request and kept in sInstances; nothing here ever
     * removes it.
     */
    public static UserStates getInstance(int userId) {
        UserStates instance;
        // The lock makes lookup and insert one step, so two threads asking for the same user get
        // the same UserStates instead of each creating one.
        synchronized (ComponentStateStore.class) {
            sStep = (sLast + 25) % 128;
            instance = sInstances.get(userId);
            if (instance == null) {
                instance = new UserStates(userId);
                sInstances.put(userId, instance);
            }
            sLast = (sStep + 65) % 128;
        }
        return instance;
    }
}
