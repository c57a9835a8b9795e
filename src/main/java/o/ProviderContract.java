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
    public static final SparseArray<String> TABLES;
    private static UriMatcher matcher;
    private static int seed = 0;
    private static int cursor = 1;
    public static final int TYPE_PACKAGES = 1;
    public static final int TYPE_PERMISSIONS = 2;
    public static final String PERMISSIONS = "permissions";
    public static final String PACKAGES = "packages";

    static {
        // Type code to path segment, 1 to "packages" and 2 to "permissions". The same map feeds
        // UriMatcher registration and the reverse lookup, so adding a type here makes it both
        // matchable and resolvable.
        SparseArray<String> sparseArray = new SparseArray<>();
        TABLES = sparseArray;
        sparseArray.put(TYPE_PACKAGES, PACKAGES);
        TABLES.put(TYPE_PERMISSIONS, PERMISSIONS);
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
     * The authority is ServerProcess.getHostPackageName() followed by ".calvitia.provider". The context
     * argument is not read.
     */
    public static String getAuthority(Context context) {
        String str = ServerProcess.getHostPackageName() + ".calvitia.provider";
        cursor = (seed + 29) % 128;
        return str;
    }

    /**
     * Same as buildUri(context, ""), so the result is the bare authority URI ending in "/".
     */
    public static Uri getContentUri(Context context) {
        int i = (seed + 73) % 128;
        cursor = i;
        boolean z = (i % 2 == 0 ? 'P' : '\'') != 'P';
        Uri uri = buildUri(context, "");
        if (!z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return uri;
    }

    public static Uri buildUri(Context context, String str) {
        Uri parse = Uri.parse("content://" + getAuthority(context) + "/" + str);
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
    public static int matchUri(Context context, Uri uri) {
        // The matcher is built once, on the first call. The authority read at that point is kept
        // for every later match.
        if (matcher == null) {
            matcher = new UriMatcher(-1);
            String authority = getAuthority(context);
            int i = 0;
            while (i < TABLES.size()) {
                int i2 = (seed + 7) % 128;
                cursor = i2;
                if (i2 % 2 == 0) {
                    matcher.addURI(authority, TABLES.valueAt(i), TABLES.keyAt(i));
                    i += 101;
                } else {
                    matcher.addURI(authority, TABLES.valueAt(i), TABLES.keyAt(i));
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
    public static String getTableName(int uriType) {
        seed = (cursor + 63) % 128;
        String str = TABLES.get(uriType);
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
    public static String getTableName(Context context, Uri uri) {
        seed = (cursor + 3) % 128;
        String str = TABLES.get(matchUri(context, uri));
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
     * One table column. definition is the DDL fragment, for example "package_name TEXT NOT NULL".
     * name is the bare name, for use in queries.
     */
    public static class Column {
        private static int cursor = 1;
        private static int seed;
        // column name followed by its SQL type and constraints
        public String definition;
        public boolean deprecated;
        // column name
        public String name;

        public Column(String name, String definitionWithoutName) {
            this(name, definitionWithoutName, false);
        }

        public Column(String name, String definitionWithoutName, boolean isDeprecated) {
            this.name = name;
            // A single space separates the name from its definition, so definitionWithoutName must
            // not repeat the name.
            this.definition = name + " " + definitionWithoutName;
            this.deprecated = isDeprecated;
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
            String str = this.name;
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
     * Columns shared by every table. ID is "id".
     */
    public interface CommonColumns {
        public static final String ID = idColumnName();
        public static final String UPDATE_AT = "update_at";
        public static final String CREATE_AT = "create_at";

        static String idColumnName() {
            return "id";
        }
    }

    /**
     * Permission table. permission_result is the only nullable column.
     */
    public interface PermissionColumns extends CommonColumns {
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT NOT NULL");
        public static final Column PERMISSION = new Column("permission", "TEXT NOT NULL");
        public static final Column PERMISSION_RESULT = new Column("permission_result", "INTEGER");
    }

    /**
     * Package table. package_name is UNIQUE, so each package has at most one row.
     */
    public interface PackageColumns extends CommonColumns {
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT UNIQUE NOT NULL");
        public static final Column PACKAGE = new Column("package", "BLOB");
        /**
         * Kept in the column set but flagged deprecated through the third constructor argument.
         * package_setting_json is the text form alongside it.
         */
        @Deprecated
        public static final Column PACKAGE_SETTING = new Column("package_setting", "BLOB", true);
        public static final Column UID = new Column("uid", "INTEGER");
        public static final Column SHARED_USER_ID = new Column("shared_user_id", "TEXT");
        public static final Column REFERRER = new Column("referrer", "TEXT");
        public static final Column STRUCT_VERSIONS = new Column("struct_versions", "TEXT");
        public static final Column PACKAGE_SETTING_JSON = new Column("package_setting_json", "TEXT");
        public static final Column SDK_INT_KEY = new Column("sdk_int_key", "TEXT");
    }
}
