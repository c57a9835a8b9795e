/*
 * Creates and migrates the SQLite database data.db, which holds a packages table and a permissions
 * table whose columns come from ProviderContract column classes read by reflection. onCreate
 * builds both tables in one transaction. onUpgrade runs, in version order, each step newer than
 * the stored version, up to version 6. onOpen turns on foreign-key enforcement for writable
 * connections. Errors in create, upgrade and downgrade are logged and not rethrown.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

class ServerDatabaseHelper extends SQLiteOpenHelper {
    private static final int CODE_1 = 1;
    private static final int CODE_2 = 2;
    private static final int CODE_3 = 3;
    private static final int CODE_4 = 4;
    private static final int CODE_5 = 5;
    /**
     * Each step in onUpgrade is guarded by oldVersion < n, so raising this number needs a matching
     * new step there.
     */
    private static final int DATABASE_VERSION = 6;
    private static int phaseA = 0;
    private static int phaseB = 1;

    public ServerDatabaseHelper(Context context) {
        super(context, "data.db", null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        phaseA = (phaseB + 89) % 128;
        // If creating either table fails, setTransactionSuccessful is skipped and endTransaction
        // rolls back the whole creation; the error is only logged.
        db.beginTransaction();
        try {
            createTable(db, "packages", ProviderContract.PackageColumns.class);
            createTable(db, "permissions", ProviderContract.PermissionColumns.class);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            db.endTransaction();
        }
        int i = phaseA + 41;
        phaseB = i % 128;
        if ((i % 2 == 0 ? '0' : 0) != 0) {
            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Adds one column per public static, non-null ProviderContract.Column field, using its
     * definition text verbatim as the column definition. For example, a single field "name TEXT"
     * gives: CREATE TABLE IF NOT EXISTS packages(id INTEGER primary key autoincrement, name TEXT,
     * create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, update_at TIMESTAMP DEFAULT
     * CURRENT_TIMESTAMP).
     */
    private void createTable(SQLiteDatabase db, String table, Class<? extends ProviderContract.CommonColumns> cls) throws IllegalAccessException {
        ProviderContract.Column column;
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sb.append(table);
        sb.append("(id INTEGER primary key autoincrement, ");
        // getFields also returns public fields inherited from supertypes, and its order is
        // unspecified, so column order in the table need not follow declaration order.
        for (Field field : cls.getFields()) {
            int i = phaseA + 57;
            phaseB = i % 128;
            if (i % 2 == 0) {
                try {
                    int trap = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Only fields whose declared type is exactly Column qualify; a field typed as a
            // subclass fails the == check.
            if (ProviderContract.Column.class == field.getType() && (column = (ProviderContract.Column) field.get(null)) != null) {
                sb.append(column.definition);
                sb.append(", ");
            }
            phaseB = (phaseA + 71) % 128;
        }
        // Every earlier part ends in ", ", so the timestamp columns close the statement. With no
        // Column fields it reads CREATE TABLE IF NOT EXISTS t(id INTEGER primary key
        // autoincrement, create_at ..., update_at ...).
        sb.append("create_at");
        sb.append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ");
        sb.append("update_at");
        sb.append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        String sql = sb.toString();
        ServerLog.info("database create if not exists table [" + table + "] -> " + sql);
        // IF NOT EXISTS makes this a no-op for an existing table, which is what lets onUpgrade
        // call createTable for permissions.
        db.execSQL(sql);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            ServerLog.info("database upgrade: %d -> %d", oldVersion, newVersion);
            // Steps add up in order. A database at version 1 gets every step. One at version 4
            // gets only the permissions table and the two version-6 columns.
            if (oldVersion < 2) {
                db.execSQL("ALTER TABLE packages ADD COLUMN " + ProviderContract.PackageColumns.SHARED_USER_ID.definition);
            }
            if (oldVersion < 3) {
                db.execSQL("ALTER TABLE packages ADD COLUMN " + ProviderContract.PackageColumns.REFERRER.definition);
                phaseA = (phaseB + 111) % 128;
            }
            if (oldVersion < 4) {
                db.execSQL("ALTER TABLE packages ADD COLUMN " + ProviderContract.PackageColumns.STRUCT_VERSIONS.definition);
            }
            if (oldVersion < 5) {
                phaseB = (phaseA + 49) % 128;
                createTable(db, "permissions", ProviderContract.PermissionColumns.class);
            }
            if (oldVersion < 6) {
                db.execSQL("ALTER TABLE packages ADD COLUMN " + ProviderContract.PackageColumns.PACKAGE_SETTING_JSON.definition);
                db.execSQL("ALTER TABLE packages ADD COLUMN " + ProviderContract.PackageColumns.SDK_INT_KEY.definition);
            }
        } catch (Exception unused) {
            // A failing statement ends the upgrade at that step; later steps do not run and the
            // error is only logged.
            ServerLog.error("database upgrade failure: %d -> %d", oldVersion, newVersion);
        }
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int next = phaseB + 95;
        phaseA = next % 128;
        if ((next % 2 != 0 ? 'E' : 25) != 25) {
            try {
                super.onDowngrade(db, oldVersion, newVersion);
                int trap = 21 / 0;
            } catch (Exception e) {
                ServerLog.exception(e);
            } catch (Throwable t) {
                throw t;
            }
        } else {
            try {
                // Defers to SQLiteOpenHelper's default downgrade, which throws SQLiteException;
                // here that exception is logged instead of passed on.
                super.onDowngrade(db, oldVersion, newVersion);
            } catch (Exception e) {
                ServerLog.exception(e);
            }
        }
        int second = phaseB + 15;
        phaseA = second % 128;
        if ((second % 2 != 0 ? '(' : 18) != 18) {
            Object[] array = null;
            try {
                int length = array.length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void onOpen(SQLiteDatabase db) {
        int i = phaseA + 65;
        phaseB = i % 128;
        if (!(i % 2 == 0)) {
            super.onOpen(db);
            try {
                // Foreign-key enforcement in SQLite is set per connection, so it is applied on
                // each open; a read-only database is left as is.
                if (!db.isReadOnly()) {
                    phaseB = (phaseA + 89) % 128;
                    db.execSQL("PRAGMA foreign_keys=ON;");
                    return;
                }
                return;
            } catch (Exception e) {
                ServerLog.exception(e);
                return;
            }
        } else {
            super.onOpen(db);
            try {
                boolean readOnly = db.isReadOnly();
                ((ServerDatabaseHelper) null).hashCode();
                if (!readOnly) {
                    phaseB = (phaseA + 89) % 128;
                    db.execSQL("PRAGMA foreign_keys=ON;");
                }
            } catch (Exception e) {
                ServerLog.exception(e);
            }
        }
    }
}
