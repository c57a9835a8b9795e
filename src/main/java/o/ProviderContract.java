package o;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

/**
 * Holds the provider authority, the URI type codes with their path segments, and the column
 * definitions for the package and permission tables.
 */
public final class ProviderContract {
    public static final SparseArray<String> onTransact;
    private static UriMatcher matcher;
    private static int seed = 0;
    private static int cursor = 1;
    public static final int setDefaultImpl = 1;
    public static final int asBinder = 2;
    public static final String asInterface = "permissions";
    public static final String getDefaultImpl = "packages";

    static {
        // Type code to path segment, 1 to "packages" and 2 to "permissions". The same map feeds
        // UriMatcher registration and the reverse lookup, so adding a type here makes it both
        // matchable and resolvable.
        SparseArray<String> sparseArray = new SparseArray<>();
        onTransact = sparseArray;
        sparseArray.put(setDefaultImpl, getDefaultImpl);
        onTransact.put(asBinder, asInterface);
        int i = (seed + 67) % 128;
        cursor = i;
        int i2 = i % 2;
        if (i2 == 0) {
            try {
                int i3 = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The authority is AccessibilityEventSource.asBinder() followed by ".calvitia.provider". The context
     * argument is not read.
     */
    public static String onTransact(Context context) {
        String str = AccessibilityEventSource.asBinder() + ".calvitia.provider";
        cursor = (seed + 29) % 128;
        return str;
    }

    /**
     * Same as asInterface(context, ""), so the result is the bare authority URI ending in "/".
     */
    public static Uri getDefaultImpl(Context context) {
        int i = (seed + 73) % 128;
        cursor = i;
        boolean z = (i % 2 == 0 ? 'P' : '\'') != 'P';
        Uri buildUri = asInterface(context, "");
        if (!z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return buildUri;
    }

    public static Uri asInterface(Context context, String str) {
        Uri parse = Uri.parse("content://" + onTransact(context) + "/" + str);
        int i = (seed + 67) % 128;
        cursor = i;
        boolean z = i % 2 != 0;
        if (z) {
            return parse;
        }
        try {
            int i2 = 40 / 0;
            return parse;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps a URI to its type code, or to -1 when nothing matches, because the matcher is built
     * with -1 as its root code.
     */
    public static int asInterface(Context context, Uri uri) {
        // The matcher is built once, on the first call. The authority read at that point is kept
        // for every later match.
        if (matcher == null) {
            matcher = new UriMatcher(-1);
            String authority = onTransact(context);
            int i = 0;
            while (i < onTransact.size()) {
                int i2 = (seed + 7) % 128;
                cursor = i2;
                if (i2 % 2 == 0) {
                    matcher.addURI(authority, onTransact.valueAt(i), onTransact.keyAt(i));
                    i += 101;
                } else {
                    matcher.addURI(authority, onTransact.valueAt(i), onTransact.keyAt(i));
                    i++;
                }
            }
        }
        // A URI under a different authority, or with an extra path segment, returns -1.
        int match = matcher.match(uri);
        int i3 = (seed + 125) % 128;
        cursor = i3;
        if (i3 % 2 == 0) {
            try {
                int i4 = 91 / 0;
                return match;
            } catch (Throwable th) {
                throw th;
            }
        }
        return match;
    }

    /**
     * Reverse lookup. A code not in the map gives null.
     */
    public static String asInterface(int uriType) {
        seed = (cursor + 63) % 128;
        String str = onTransact.get(uriType);
        int i2 = (cursor + 111) % 128;
        seed = i2;
        boolean z = i2 % 2 == 0;
        if (!z) {
            Object obj = null;
            try {
                obj.hashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Combines matching with the reverse lookup. An unmatched URI looks up -1, which is absent, so
     * the result is null.
     */
    public static String asBinder(Context context, Uri uri) {
        seed = (cursor + 3) % 128;
        String str = onTransact.get(asInterface(context, uri));
        int i2 = (cursor + 11) % 128;
        seed = i2;
        boolean z = i2 % 2 == 0;
        if (z) {
            return str;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * One table column. asBinder is the DDL fragment, for example "package_name TEXT NOT NULL".
     * onTransact is the bare name, for use in queries.
     */
    public static class Activity {
        private static int cursor = 1;
        private static int seed;
        // column name followed by its SQL type and constraints
        public String asBinder;
        public boolean setDefaultImpl;
        // column name
        public String onTransact;

        public Activity(String name, String definitionWithoutName) {
            this(name, definitionWithoutName, false);
        }

        public Activity(String name, String definitionWithoutName, boolean isDeprecated) {
            this.onTransact = name;
            // A single space separates the name from its definition, so definitionWithoutName must
            // not repeat the name.
            this.asBinder = name + " " + definitionWithoutName;
            this.setDefaultImpl = isDeprecated;
        }

        /**
         * Only the column name is returned, so an instance can be concatenated straight into SQL
         * as a column reference.
         */
        @Override // java.lang.Object
        public String toString() {
            int i = (seed + 69) % 128;
            cursor = i;
            boolean z = i % 2 == 0;
            String str = this.onTransact;
            if (!(!z)) {
                try {
                    Object obj = null;
                    obj.hashCode();
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = (seed + 33) % 128;
            cursor = i2;
            if (i2 % 2 == 0) {
                try {
                    int i3 = 41 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return str;
        }
    }

    /**
     * Columns shared by every table. setDefaultImpl is "id".
     */
    public interface TaskDescription {
        public static final String setDefaultImpl = begin$setDefaultImpl();
        public static final String asBinder = "update_at";
        public static final String asInterface = "create_at";

        static String begin$setDefaultImpl() {
            return "id";
        }
    }

    /**
     * Permission table. permission_result is the only nullable column.
     */
    public interface StateListAnimator extends TaskDescription {
        public static final Activity onTransact = new Activity("package_name", "TEXT NOT NULL");
        public static final Activity getDefaultImpl = new Activity("permission", "TEXT NOT NULL");
        public static final Activity read = new Activity("permission_result", "INTEGER");
    }

    /**
     * Package table. package_name is UNIQUE, so each package has at most one row.
     */
    public interface Application extends TaskDescription {
        public static final Activity getDefaultImpl = new Activity("package_name", "TEXT UNIQUE NOT NULL");
        public static final Activity onTransact = new Activity("package", "BLOB");
        /**
         * Kept in the column set but flagged deprecated through the third constructor argument.
         * package_setting_json is the text form alongside it.
         */
        @Deprecated
        public static final Activity read = new Activity("package_setting", "BLOB", true);
        public static final Activity write = new Activity("uid", "INTEGER");
        public static final Activity IconCompatParcelizer = new Activity("shared_user_id", "TEXT");
        public static final Activity viewModels$default = new Activity("referrer", "TEXT");
        public static final Activity RemoteActionCompatParcelizer = new Activity("struct_versions", "TEXT");
        public static final Activity invoke = new Activity("package_setting_json", "TEXT");
        public static final Activity ActivityViewModelLazyKt = new Activity("sdk_int_key", "TEXT");
    }
}
