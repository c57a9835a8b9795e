package o;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

public final class ProviderContract {
    /**
     * Keys are the TYPE_ codes and values the table names; matchUri registers each entry, so
     * adding a table here also makes its URI matchable.
     */
    public static final SparseArray<String> TABLES;
    /**
     * Built on the first matchUri call and reused afterwards, so the authority in effect at that
     * first call is the one it keeps matching.
     */
    private static UriMatcher matcher;
    private static int seed = 0;
    private static int cursor = 1;
    public static final int TYPE_PACKAGES = 1;
    public static final int TYPE_PERMISSIONS = 2;
    public static final String PERMISSIONS = "permissions";
    public static final String PACKAGES = "packages";

    static {
        TABLES = new SparseArray<>();
        TABLES.put(TYPE_PACKAGES, PACKAGES);
        TABLES.put(TYPE_PERMISSIONS, PERMISSIONS);
        int next = (seed + 67) % 128;
        cursor = next;
        int parity = next % 2;
        if (parity == 0) {
            try {
                int trap = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The authority is ServerProcess.getHostPackageName() followed by ".calvitia.provider". The context
     * argument is not read.
     */
    public static String getAuthority(Context context) {
        String authority = ServerProcess.getHostPackageName() + ".calvitia.provider";
        cursor = (seed + 29) % 128;
        return authority;
    }

    /**
     * Same as buildUri(context, ""), so the result is the bare authority URI ending in "/".
     */
    public static Uri getContentUri(Context context) {
        int next = (seed + 73) % 128;
        cursor = next;
        boolean odd = (next % 2 == 0 ? 'P' : '\'') != 'P';
        Uri uri = buildUri(context, "");
        if (!odd) {
            try {
                Object[] none = null;
                int length = none.length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return uri;
    }

    public static Uri buildUri(Context context, String path) {
        Uri uri = Uri.parse("content://" + getAuthority(context) + "/" + path);
        int next = (seed + 67) % 128;
        cursor = next;
        boolean odd = next % 2 != 0;
        if (odd) {
            return uri;
        }
        try {
            int trap = 40 / 0;
            return uri;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int matchUri(Context context, Uri uri) {
        if (matcher == null) {
            // -1 is the code UriMatcher returns for a URI that matches no registered path.
            matcher = new UriMatcher(-1);
            String authority = getAuthority(context);
            int i = 0;
            // Each table name is registered as the whole path, with its type code as the match
            // result.
            while (i < TABLES.size()) {
                int next = (seed + 7) % 128;
                cursor = next;
                if (next % 2 == 0) {
                    matcher.addURI(authority, TABLES.valueAt(i), TABLES.keyAt(i));
                    i += 101;
                } else {
                    matcher.addURI(authority, TABLES.valueAt(i), TABLES.keyAt(i));
                    i++;
                }
            }
        }
        // Only the exact path "authority/tablename" matches, since no wildcard was registered;
        // "packages/5" or another authority gives -1.
        int match = matcher.match(uri);
        int after = (seed + 125) % 128;
        cursor = after;
        if (after % 2 == 0) {
            try {
                int trap = 91 / 0;
                return match;
            } catch (Throwable e) {
                throw e;
            }
        }
        return match;
    }

    public static String getTableName(int uriType) {
        seed = (cursor + 63) % 128;
        // SparseArray.get returns null for a code without a table, such as 0 or 3.
        String name = TABLES.get(uriType);
        int next = (cursor + 111) % 128;
        seed = next;
        boolean even = next % 2 == 0;
        if (!even) {
            Object none = null;
            try {
                none.hashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    public static String getTableName(Context context, Uri uri) {
        seed = (cursor + 3) % 128;
        // A URI that does not match gives -1, which has no entry, so the name is null.
        String name = TABLES.get(matchUri(context, uri));
        int next = (cursor + 11) % 128;
        seed = next;
        boolean even = next % 2 == 0;
        if (even) {
            return name;
        }
        try {
            Object none = null;
            none.hashCode();
            return name;
        } catch (Throwable e) {
            throw e;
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

        /**
         * Columns built through this constructor are not deprecated.
         */
        public Column(String name, String definitionWithoutName) {
            this(name, definitionWithoutName, false);
        }

        public Column(String name, String definitionWithoutName, boolean isDeprecated) {
            this.name = name;
            // With name "uid" and "INTEGER" this holds "uid INTEGER", ready for a CREATE TABLE
            // statement.
            this.definition = name + " " + definitionWithoutName;
            this.deprecated = isDeprecated;
        }

        @Override // java.lang.Object
        public String toString() {
            int next = (seed + 69) % 128;
            cursor = next;
            boolean even = next % 2 == 0;
            String columnName = this.name;
            if (even) {
                try {
                    Object none = null;
                    none.hashCode();
                    return columnName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = (seed + 33) % 128;
            cursor = after;
            if (after % 2 == 0) {
                try {
                    int trap = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return columnName;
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

    public interface PermissionColumns extends CommonColumns {
        /**
         * Without UNIQUE here, the permissions table can hold many rows with the same package
         * name, unlike PackageColumns.
         */
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT NOT NULL");
        public static final Column PERMISSION = new Column("permission", "TEXT NOT NULL");
        public static final Column PERMISSION_RESULT = new Column("permission_result", "INTEGER");
    }

    public interface PackageColumns extends CommonColumns {
        /**
         * UNIQUE allows at most one row per package name in the packages table.
         */
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT UNIQUE NOT NULL");
        public static final Column PACKAGE = new Column("package", "BLOB");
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
