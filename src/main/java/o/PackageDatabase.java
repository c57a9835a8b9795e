/*
 * Stores installed-package records and per-package permission results in a SQLite database owned
 * by one lazily created instance, alongside a shared-preferences counter. A package row holds the
 * parsed package as a marshalled parcel blob, its setting as JSON, the platform version key, the
 * uid, the shared user id and the referrer. savePackage fills a row through buildContentValues,
 * and readPackage rebuilds a PackageRow from a cursor, decoding the parcel only when the stored
 * version key matches the current one. queryAllPackages brackets its reads with advanceParserState
 * and updateParserState, so a run that never reached its end makes the next run skip parcel
 * decoding. Most query methods log failures and return null, false or a partial result instead of
 * throwing.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageDatabase {

    /**
     * Double-checked lazy creation; the first caller also opens the writable database through the
     * constructor.
     */
    public static PackageDatabase getInstance() {
        if (sInstance == null) {
            synchronized (PackageDatabase.class) {
                if (sInstance == null) {
                    sInstance = new PackageDatabase();
                }
            }
        }
        return sInstance;
    }

    /**
     * Needs ServerProcess to supply a context before the first getInstance call, because both the
     * preferences and the database are opened here.
     */
    private PackageDatabase() {
        prefs = ServerProcess.getContext().getSharedPreferences("lite_config", Context.MODE_PRIVATE);
        db = new ServerDatabaseHelper(ServerProcess.getContext()).getWritableDatabase();
    }

    /**
     * Inserts or updates the row for the parsed package's name. Throws InvalidParameterException
     * when parsedPackage is null, and SQLiteException when the update changes zero rows or the
     * insert returns -1.
     */
    public void savePackage(PackageRow pkg) throws Exception {
        Cursor cursor = null;
        try {
            PackageParser.Package parsedPkg = pkg.parsedPackage;
            if (parsedPkg == null) {
                throw new InvalidParameterException("save package is null");
            }
            final long ts = SystemClock.uptimeMillis();
            final String packageName = parsedPkg.packageName;
            final String where = ProviderContract.PackageColumns.PACKAGE_NAME + " = ?";
            final String[] selectionArgs = new String[]{packageName};
            // Only the id column is fetched, because the cursor is used just to test whether a row
            // for this name exists.
            cursor = db.query("packages",
                    new String[]{"id"}, where, selectionArgs, null, null, null);

            // Built before the branch so insert and update write the same columns; exceptions from
            // buildContentValues propagate to the caller.
            final ContentValues values = buildContentValues(pkg);
            long result;
            boolean hit = cursor.getCount() > 0;
            if (hit) {
                result = db.update("packages", values, where, selectionArgs);
                ServerLog.info("ProviderDatabase update package [" + packageName + "] " + (SystemClock.uptimeMillis() - ts) + "ms");
            } else {
                result = db.insert("packages", null, values);
                ServerLog.info("ProviderDatabase insert package [" + packageName + "] " + (SystemClock.uptimeMillis() - ts) + "ms");
            }
            // Insert returns -1 on failure and update returns the number of changed rows, so a
            // single non-positive check covers both paths.
            if (result <= 0L) {
                throw new SQLiteException("save package failure");
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads with readSafely set to true, so the parcel is decoded whenever the stored version key
     * matches.
     */
    public PackageRow readPackage(Cursor cursor) {
        return readPackage(cursor, true);
    }

    /**
     * Always returns a row holding name, uid, shared user id and referrer. The parsed package and
     * the settings are attached only when the stored data can be decoded, so callers must handle a
     * null parsedPackage.
     */
    public PackageRow readPackage(Cursor cursor, boolean readSafely) {
        final String pkgName = cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.PACKAGE_NAME.name));
        final int uid = cursor.getInt(cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.UID.name));
        final String sharedUserId = cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.SHARED_USER_ID.name));
        final String referrer = cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.REFERRER.name));
        PackageRow pkg = new PackageRow(pkgName, uid, sharedUserId, referrer);

        // getColumnIndex returns -1 when the cursor lacks the column, which leaves sdkIntKey null
        // and later skips parcel decoding.
        final int sdk_int_index = cursor.getColumnIndex(ProviderContract.PackageColumns.SDK_INT_KEY.name);
        if (sdk_int_index != -1) {
            pkg.sdkIntKey = cursor.getString(sdk_int_index);
        }
        // A bad JSON setting is logged and dropped, so jsonSetting stays null and the parcel fallback
        // below can still fill the setting.
        try {
            final int setting_index = cursor.getColumnIndex(ProviderContract.PackageColumns.PACKAGE_SETTING_JSON.name);
            if (setting_index != -1) {
                String json = cursor.getString(setting_index);
                if (!TextUtils.isEmpty(json)) {
                    PackageSettingEx setting = new PackageSettingEx();
                    setting.readJson(new JSONObject(json));
                    pkg.jsonSetting = setting;
                }
            }
        } catch (Throwable e) {
            ServerLog.error("ProviderDatabase read package setting json error [" + pkgName + "], " + e.getMessage());
        }
        // Whether the Android version changed since the row was written.
        String curSdkInt = PlatformVersion.sdkIntKey();
        // An empty or missing stored key counts as unknown, so check stays false and the parcel
        // blobs are left alone.
        boolean check = false;
        if (!TextUtils.isEmpty(pkg.sdkIntKey)) {
            check = true;
        }
        // All three conditions must hold. For example, a row written under one version key and
        // read under another goes to the else branch and keeps a null parsedPackage. With
        // readSafely false, the same warning is logged even when the keys match.
        if (check && curSdkInt.equals(pkg.sdkIntKey) && readSafely) {
            try {
                // The parcelled setting is only a fallback, read when the JSON setting did not
                // load.
                if (pkg.jsonSetting == null) {
                    final int setting_parcel_index = cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.PACKAGE_SETTING.name);
                    if (setting_parcel_index != -1) {
                        byte[] blob = cursor.getBlob(setting_parcel_index);
                        Parcel parcel = ParcelBytes.unmarshall(blob);
                        PackageSettingEx setting = parcel.readParcelable(PackageSettingEx.class.getClassLoader());
                        // The parcel is recycled only after readParcelable succeeds. An exception
                        // skips this line and goes to the catch.
                        parcel.recycle();
                        pkg.parcelSetting = setting;
                    }
                }
            } catch (Throwable e) {
                ServerLog.warn("ProviderDatabase read package setting parcel error [" + pkgName + "], package setting json = " + pkg.jsonSetting + " -> " + e.getMessage());
            }
            // Kept in its own try, so a bad setting parcel does not stop the package blob from
            // being decoded.
            try {
                final int blob_index = cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.PACKAGE.name);
                final byte[] blob = cursor.getBlob(blob_index);
                Parcel parcel = ParcelBytes.unmarshall(blob);
                // unmarshall can yield null, in which case parsedPackage keeps its null value.
                if (parcel != null) {
                    PackageParser.Package parsedPkg = parcel.readParcelable(PackageParser.Package.class.getClassLoader());
                    parcel.recycle();
                    if (parsedPkg != null) {
                        // The JSON setting wins over the parcelled one. If neither loaded, mExtras
                        // is set to null.
                        if (pkg.jsonSetting != null) {
                            parsedPkg.mExtras = pkg.jsonSetting;
                        } else {
                            parsedPkg.mExtras = pkg.parcelSetting;
                        }
                    }
                    // Assigned even when readParcelable gave null, so a null parsedPackage also
                    // marks a blob that decoded to nothing.
                    pkg.parsedPackage = parsedPkg;
                }
            } catch (Throwable e) {
                ServerLog.error("ProviderDatabase read package error [" + pkgName + "], " + e.getMessage());
            }
        } else {
            ServerLog.warn("ProviderDatabase sdk int is changed [" + pkgName + "] " + pkg.sdkIntKey + " -> " + curSdkInt);
        }
        return pkg;
    }

    /**
     * Returns the row even when its parsed package is null or its source file is gone. Use
     * queryPackage to get those checks.
     */
    public PackageRow findPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            ServerLog.error("ProviderDatabase query package name is null");
            return null;
        }
        Cursor cursor = null;
        try {
            final long start = SystemClock.uptimeMillis();
            String selection = ProviderContract.PackageColumns.PACKAGE_NAME + " = ?";
            String[] selectionArgs = new String[]{packageName};
            cursor = db.query("packages", null, selection, selectionArgs, null, null, null, "1");
            // Set before the first move so the row is filled into the enlarged window.
            setCursorWindow("query_package_" + packageName, cursor);
            // The query is limited to one row, so moveToLast lands on the only row when one
            // exists.
            if (cursor.moveToLast()) {
                PackageRow pkg = readPackage(cursor);
                final long end = SystemClock.uptimeMillis();
                ServerLog.info("ProviderDatabase query package [" + packageName + "] " + (end - start) + "ms");
                return pkg;
            } else {
                ServerLog.warn("ProviderDatabase query package [" + packageName + "] is empty");
            }
        } catch (Throwable e) {
            // Any failure, including a failed window cast, is logged and the method returns null.
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same lookup as findPackage, except that a row passes only when hasValidSource accepts it.
     */
    public PackageRow queryPackage(String packageName) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                ServerLog.error("ProviderDatabase query package name is null");
                return null;
            }
            final long start = SystemClock.uptimeMillis();
            String selection = ProviderContract.PackageColumns.PACKAGE_NAME + " = ?";
            String[] selectionArgs = new String[]{packageName};
            cursor = db.query("packages", null, selection, selectionArgs, null, null, null, "1");
            setCursorWindow("query_package_" + packageName, cursor);
            if (cursor.moveToLast()) {
                PackageRow pkg = readPackage(cursor);
                final long end = SystemClock.uptimeMillis();
                ServerLog.info("ProviderDatabase query package [" + packageName + "] " + (end - start) + "ms");
                return hasValidSource(pkg);
            } else {
                ServerLog.warn("ProviderDatabase query package [" + packageName + "] is empty");
            }
        } catch (Throwable e) {
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns pkg only when it has a parsed package, an ApplicationInfo and a non-empty sourceDir
     * that names an existing file; otherwise returns null. For example, a row whose APK file was
     * removed from disk yields null.
     */
    private PackageRow hasValidSource(PackageRow pkg) {
        if (pkg != null && pkg.parsedPackage != null) {
            ApplicationInfo info = pkg.parsedPackage.applicationInfo;
            if (info != null) {
                String sourceDir = info.sourceDir;
                if (!TextUtils.isEmpty(sourceDir)) {
                    File file = new File(sourceDir);
                    if (file.exists()) {
                        return pkg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads only the JSON setting column. Returns null when no row matches, when the JSON is
     * empty, or when parsing throws.
     */
    public PackageSettingEx queryPackageSetting(String packageName) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                ServerLog.error("ProviderDatabase query package setting name is null");
                return null;
            }
            final long start = SystemClock.uptimeMillis();
            String[] columns = new String[]{ProviderContract.PackageColumns.PACKAGE_SETTING_JSON.name};
            String selection = ProviderContract.PackageColumns.PACKAGE_NAME + " = ?";
            String[] selectionArgs = new String[]{packageName};
            cursor = db.query("packages", columns, selection, selectionArgs, null, null, null, "1");
            if (cursor.moveToLast()) {
                final int setting_index = cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.PACKAGE_SETTING_JSON.name);
                String setting = cursor.getString(setting_index);
                if (!TextUtils.isEmpty(setting)) {
                    PackageSettingEx packageSetting = new PackageSettingEx();
                    packageSetting.readJson(new JSONObject(setting));
                    final long end = SystemClock.uptimeMillis();
                    ServerLog.info("ProviderDatabase query package setting [" + packageName + "] " + (end - start) + "ms");
                    return packageSetting;
                }
            } else {
                ServerLog.warn("ProviderDatabase query package setting [" + packageName + "] is empty");
            }
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * On an exception the rows collected so far are returned, and the parser state is not reset.
     */
    public ArrayList<PackageRow> queryAllPackages() {
        Cursor cursor = null;
        ArrayList<PackageRow> packages = new ArrayList<>();
        try {
            final long start = SystemClock.uptimeMillis();
            cursor = db.query("packages", null, null, null, null, null, null);
            setCursorWindow("query_packages", cursor);
            // Must run before the loop. If the previous call never reached updateParserState,
            // readSafely is false for every row here, so no parcel is decoded.
            boolean readSafely = advanceParserState();
            while (cursor.moveToNext()) {
                PackageRow pkg = readPackage(cursor, readSafely);
                packages.add(pkg);
            }
            // Reached only after every row was read, which marks this pass as finished for the
            // next advanceParserState call.
            updateParserState();
            final long end = SystemClock.uptimeMillis();
            ServerLog.info("ProviderDatabase query packages count = " + packages.size() + ", " + (end - start) + "ms");
        } catch (Exception e) {
            ServerLog.error("ProviderDatabase query packages failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return packages;
    }

    /**
     * Resets the counter that advanceParserState raises. apply writes asynchronously.
     */
    private void updateParserState() {
        prefs.edit().putInt("parser_package_state", 0).apply();
    }

    /**
     * Counts parse attempts; returns true only if the previous parse finished and reset the state.
     */
    private boolean advanceParserState() {
        // Example: a stored 0 is raised to 1 and the call returns true. If the process dies before
        // the reset, the next call reads 1, stores 2, sends a warning and returns false.
        int state;
        boolean lastParseFinished = false;
        state = prefs.getInt("parser_package_state", 0);
        if (state == 0) {
            lastParseFinished = true;
        }
        prefs.edit().putInt("parser_package_state", state + 1).apply();
        if (!lastParseFinished) {
            ServerEvents.sendWarning("parserPackage", "parserState: " + state, null);
        }
        return lastParseFinished;
    }

    /**
     * Sorting by uid ascending with a limit of one yields the smallest uid in the table. Returns
     * null when the table is empty or the query fails.
     */
    public Integer queryMinUid() {
        Cursor cursor = null;
        try {
            final long start = SystemClock.uptimeMillis();
            String[] columns = new String[]{ProviderContract.PackageColumns.UID.name};
            String orderBy = ProviderContract.PackageColumns.UID.name;
            cursor = db.query("packages", columns, null, null, null, null, orderBy, "1");
            if (cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.UID.name);
                final int minUid = cursor.getInt(index);
                final long end = SystemClock.uptimeMillis();
                ServerLog.info("ProviderDatabase query package min uid = " + minUid + ", " + (end - start) + "ms");
                return minUid;
            }
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Matches rows where the column written from pkg.sharedUserId equals either the raw id or its
     * PackageRow.trimmedSharedUserId form. The smallest matching value is returned, or null when nothing
     * matches.
     */
    public Integer queryShareUid(String shareUserId) {
        if (shareUserId == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            final long start = SystemClock.uptimeMillis();
            String[] columns = new String[]{ProviderContract.PackageColumns.UID.name};
            String where = ProviderContract.PackageColumns.SHARED_USER_ID.name + " = ? or " + ProviderContract.PackageColumns.SHARED_USER_ID.name + " = ?";
            String[] selectionArgs = new String[2];
            selectionArgs[0] = shareUserId;
            // The second argument lets rows saved under either form of the id match the same
            // query.
            selectionArgs[1] = PackageRow.trimmedSharedUserId(shareUserId);
            String orderBy = ProviderContract.PackageColumns.UID.name;
            // The ascending order with a limit of one is what makes the result the smallest
            // matching uid.
            cursor = db.query("packages", columns, where, selectionArgs, null, null, orderBy, "1");
            if (cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(ProviderContract.PackageColumns.UID.name);
                final int uid = cursor.getInt(index);
                final long end = SystemClock.uptimeMillis();
                ServerLog.info("ProviderDatabase query shareUserId = " + shareUserId + ", uid = " + uid + ", " + (end - start) + "ms");
                return uid;
            }
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public boolean hasUid(int uid) {
        Cursor cursor = null;
        boolean ok = false;
        // The host uid counts as present without a database lookup.
        if (uid == ServerProcess.getHostUid()) {
            return true;
        }
        try {
            final long start = SystemClock.uptimeMillis();
            String[] columns = new String[]{ProviderContract.PackageColumns.UID.name};
            String where = ProviderContract.PackageColumns.UID.name + " = ?";
            // The uid is passed as a string, since selection arguments are strings.
            String[] selectionArgs = new String[]{String.valueOf(uid)};
            cursor = db.query("packages", columns, where, selectionArgs, null, null, null, "1");
            ok = cursor.getCount() > 0;
            final long end = SystemClock.uptimeMillis();
            ServerLog.info("ProviderDatabase query uid " + uid + " = " + ok + ", " + (end - start) + "ms");
        } catch (Exception e) {
            ServerLog.error(e);
            // A failed query reports the uid as absent.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ok;
    }

    /**
     * Returns true only when at least one row was removed. Rows in the permissions table are left
     * in place; deletePackagePermissions removes them.
     */
    public boolean deletePackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            final long start = SystemClock.uptimeMillis();
            String whereClause = ProviderContract.PackageColumns.PACKAGE_NAME + " = ?";
            String[] whereArgs = new String[]{packageName};
            int rows = db.delete("packages", whereClause, whereArgs);
            final long end = SystemClock.uptimeMillis();
            ServerLog.info("ProviderDatabase delete package [" + packageName + "] " + (end - start) + "ms");
            return rows > 0;
        } catch (Exception e) {
            ServerLog.error(e);
        }
        return false;
    }

    /**
     * Requires a non-null parsedPackage whose mExtras is a non-null PackageSettingEx, because both
     * are dereferenced without checks.
     */
    public ContentValues buildContentValues(PackageRow pkg) throws JSONException {
        final long start = SystemClock.uptimeMillis();
        PackageParser.Package parsedPkg = pkg.parsedPackage;
        String packageName = parsedPkg.packageName;
        PackageSettingEx packageSetting = (PackageSettingEx) parsedPkg.mExtras;
        ContentValues contentValues = new ContentValues();
        contentValues.put(ProviderContract.PackageColumns.PACKAGE_NAME.name, packageName);
        // This blob is what readPackage later unmarshals into a PackageParser.Package.
        byte[] blob = ParcelBytes.marshall(parsedPkg, 0);
        contentValues.put(ProviderContract.PackageColumns.PACKAGE.name, blob);
        contentValues.put(ProviderContract.PackageColumns.PACKAGE_SETTING_JSON.name, packageSetting.toJson().toString());
        // Stamps the current version key, which readPackage compares before it trusts the blob.
        contentValues.put(ProviderContract.PackageColumns.SDK_INT_KEY.name, PlatformVersion.sdkIntKey());
        // The uid column comes from the setting's appId, not from the PackageRow itself.
        contentValues.put(ProviderContract.PackageColumns.UID.name, packageSetting.appId);
        contentValues.put(ProviderContract.PackageColumns.SHARED_USER_ID.name, pkg.sharedUserId);
        contentValues.put(ProviderContract.PackageColumns.REFERRER.name, pkg.referrer);
        JSONObject jsonObject = new PackageRowVersions().toJson();
        contentValues.put(ProviderContract.PackageColumns.STRUCT_VERSIONS.name, jsonObject.toString());
        final long end = SystemClock.uptimeMillis();
        // Logs the blob size in a readable unit, for example 1048576 bytes as about 1 MB.
        ServerLog.info("ProviderDatabase package to content values [" + packageName + "] bytes = " + Formatter.formatFileSize(ServerProcess.getContext(), blob.length) + ", " + (end - start) + "ms");
        return contentValues;
    }

    /**
     * Writes only the given columns. Returns true when at least one row changed, and false on no
     * match or on error.
     */
    public boolean updatePackage(String packageName, ContentValues values) {
        try {
            String whereClause = ProviderContract.PackageColumns.PACKAGE_NAME.name + " = ?";
            String[] whereArgs = new String[]{packageName};
            return db.update("packages", values, whereClause, whereArgs) > 0L;
        } catch (Exception e) {
            ServerLog.error(e);
        }
        return false;
    }

    /**
     * The CursorWindow constructor that takes a size exists only from API 28, so older versions
     * keep the default window. 20 * 1024 * 1024 gives 20971520 bytes per window.
     */
    private void setCursorWindow(String name, Cursor cursor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CursorWindow window = new CursorWindow(name, 20 * 1024 * 1024);
            ((AbstractWindowedCursor) cursor).setWindow(window);
        }
    }

    /**
     * For example, "a.b" and "x.PERM" give the key "a.b_x.PERM". queryAllPermissions uses it for
     * its map keys.
     */
    public String buildKey(String name, String permission) {
        return name + "_" + permission;
    }

    /**
     * Rows with a null result are skipped, and a later row with the same key overwrites an earlier
     * one. If an error stops the loop, the map holds only the rows read so far.
     */
    public Map<String, Integer> queryAllPermissions() {
        long start = SystemClock.uptimeMillis();
        Map<String, Integer> map = new ArrayMap<>();
        Cursor cursor = null;
        try {
            cursor = db.query("permissions", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                final int index = cursor.getColumnIndexOrThrow(ProviderContract.PermissionColumns.PERMISSION_RESULT.name);
                if (!cursor.isNull(index)) {
                    String pkgName = cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.PermissionColumns.PACKAGE_NAME.name));
                    String permission = cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.PermissionColumns.PERMISSION.name));
                    final int granted = cursor.getInt(index);
                    map.put(buildKey(pkgName, permission), granted);
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        final long end = SystemClock.uptimeMillis();
        ServerLog.info("ProviderDatabase get all permissions " + map.size() + ", " + (end - start) + "ms");
        return map;
    }

    /**
     * Returns the result of the last matching row, or null when no row matches, the result is
     * null, or the query fails.
     */
    public Integer queryPermissionUid(String pkgName, String permission) {
        Cursor cursor = null;
        try {
            String selection = ProviderContract.PermissionColumns.PACKAGE_NAME.name + " = ? and " + ProviderContract.PermissionColumns.PERMISSION.name + " = ?";
            String[] selectionArgs = new String[]{pkgName, permission};
            cursor = db.query("permissions", null, selection, selectionArgs, null, null, null);
            if (cursor.moveToLast()) {
                final int index = cursor.getColumnIndexOrThrow(ProviderContract.PermissionColumns.PERMISSION_RESULT.name);
                if (!cursor.isNull(index)) {
                    return cursor.getInt(index);
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Every permission is written inside one transaction. It updates the existing row for the
     * package and permission, or inserts one when the update changes nothing. An exception skips
     * setTransactionSuccessful, which rolls back all writes and returns false.
     */
    public boolean updatePermissions(String pkgName, String[] permissions, int[] flags) {
        try {
            db.beginTransaction();
            // len is 0 only when there are at least as many flags as permissions, and extra flags
            // are ignored. For example, 3 permissions with 2 flags give len 1: the loop is
            // skipped, the empty transaction commits and the method returns true.
            int len = flags.length >= permissions.length ? 0 : 1;
            if (len == 0) {
                for (int i = 0; i < permissions.length; i++) {
                    final String permission = permissions[i];
                    final int flag = flags[i];
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(ProviderContract.PermissionColumns.PACKAGE_NAME.name, pkgName);
                    contentValues.put(ProviderContract.PermissionColumns.PERMISSION.name, permission);
                    contentValues.put(ProviderContract.PermissionColumns.PERMISSION_RESULT.name, flag);
                    final String where = ProviderContract.PermissionColumns.PACKAGE_NAME.name + " = ? and " + ProviderContract.PermissionColumns.PERMISSION.name + " = ?";
                    final String[] whereArgs = new String[]{pkgName, permission};
                    long rows = db.update("permissions", contentValues, where, whereArgs);
                    if (rows > 0L) {
                        ServerLog.info("ProviderDatabase update permission [" + pkgName + "] [" + permission + " = " + flag + "] rows = " + rows);
                    } else {
                        // insertOrThrow turns an insert failure into an exception, which aborts
                        // the whole transaction.
                        rows = db.insertOrThrow("permissions", null, contentValues);
                        ServerLog.info("ProviderDatabase insert permission [" + pkgName + "] [" + permission + " = " + flag + "] rowId = " + rows);
                    }
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            // Always paired with beginTransaction above; it commits only when
            // setTransactionSuccessful was reached.
            db.endTransaction();
        }
        return false;
    }

    /**
     * Returns true even when no rows matched; only an exception yields false.
     */
    public boolean deletePackagePermissions(String pkgName) {
        try {
            String where = ProviderContract.PermissionColumns.PACKAGE_NAME.name + " = ?";
            String[] whereArgs = new String[]{pkgName};
            long rows = db.delete("permissions", where, whereArgs);
            ServerLog.info("ProviderDatabase delete package permissions [" + pkgName + "] rows = " + rows);
            return true;
        } catch (Exception e) {
            ServerLog.error(e);
        }
        return false;
    }

    /**
     * Written only inside the synchronized block of getInstance.
     */
    private static PackageDatabase sInstance;
    /**
     * Holds the parser_package_state counter used by queryAllPackages.
     */
    private final SharedPreferences prefs;
    /**
     * Opened once in the constructor and shared by every method in this class.
     */
    private final SQLiteDatabase db;
}
