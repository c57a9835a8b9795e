/*
 * Answers permission checks for packages run inside the host app, combining per-package results
 * saved in PackageDatabase, fixed rules for some permissions, and the host's own grants. Each
 * check first looks up the saved result for the package, then any fixed rule, then a saved result
 * under the "*" package, and finally the host's grant as reported by the platform package manager.
 * The constructor takes a snapshot of which permissions the host declares and holds, and
 * request-result callbacks later add grants to that snapshot. Four static counters, shared by all
 * methods, are stepped on nearly every call, and their parity picks which of two equivalent paths
 * a method takes.
 */
package o;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Binder-side implementation of IPermissionManager; one instance comes from getDefault, and its
 * constructor needs ServerProcess's context and PackageDatabase to be ready.
 */
public class PermissionManagerService extends IPermissionManager.Stub {
    private static PermissionManagerService instance;
    // Key mixed into every character when decoding embedded strings
    public static long decodeKey = -5939027978302592113L;
    // Branch counters that select between the alternate code paths below
    private static int stepD;
    /**
     * The four counters start at stepA 100 (set by the static block), stepB 1, stepC 1 and stepD
     * 0; most updates keep them in 0..127 by taking the value modulo 128.
     */
    private static int stepC = 1;
    private static int stepB = 1;
    private static int stepA;
    /**
     * Handed this service on each getMonitor call so it can call back into it.
     */
    private final MediaPermissions monitor;
    /**
     * Permissions the host package declares in its manifest, refilled by loadPackagePermissions;
     * used to grant undeclared platform permissions outright.
     */
    private final Set<String> requestedPermissions;
    /**
     * Permissions the host holds: those flagged granted at load time plus any reported granted by
     * onHostRequestPermissionsResult. Entries are only ever added, never removed.
     */
    private final Set<String> grantedPermissions;
    /**
     * Platform package manager of the host context, used for every query about the host's own
     * grants.
     */
    private final PackageManager packageManager;
    // Stored permission results, keyed by package and permission
    private final Map<String, Integer> permissionResults;

    static {
        // The seed is 100, so stepA starts at 100, and since 100 is even the body of the following
        // if is skipped.
        int seed = 1 + 99;
        stepA = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first callers build
     * only one; later calls return the stored instance.
     */
    public static PermissionManagerService getDefault() {
        synchronized (PermissionManagerService.class) {
            if (instance == null) {
                instance = new PermissionManagerService();
            }
        }
        return instance;
    }

    public PermissionManagerService() {
        this.monitor = new MediaPermissions();
        this.requestedPermissions = new HashSet<>();
        this.grantedPermissions = new HashSet<>();
        this.packageManager = ServerProcess.getContext().getPackageManager();
        // The saved results are read once here; afterwards only setPermissionResults changes this
        // map, so it stays in step with the database only through that method.
        this.permissionResults = PackageDatabase.getInstance().queryAllPermissions();
        // Must run after packageManager is assigned, since it queries the host package through it.
        loadPackagePermissions();
    }

    /**
     * With the starting values stepB 1 and stepC 1, step is 42, stepA becomes 42, and the even
     * branch sets stepD to (1 + 47) % 128 = 48.
     */
    public MediaPermissions getMonitor() {
        int step = stepB + 41;
        stepA = step % 128;
        if (step % 2 == 0) {
            stepD = (stepC + 47) % 128;
        } else {
            stepD = stepC % 2 << 24404;
        }
        step = stepA + 61;
        stepB = step % 128;
        // The monitor is given this service on every call, so callers that reach the monitor only
        // through this getter always see it wired up.
        this.monitor.setPermissionManager(this);
        MediaPermissions result = this.monitor;
        int branch = stepD + 17;
        stepC = branch % 128;
        if (branch % 2 != 0) {
            step = stepA + 21;
            stepB = step % 128;
            step = stepA + 109;
            stepB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            step = stepB + 99;
            stepA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            return result;
        }
        step = stepA + 19;
        stepB = step % 128;
        step = stepA + 69;
        stepB = step % 128;
        ((Object) null).hashCode();
        step = stepB + 7;
        stepA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Reads the host's manifest permissions into requestedPermissions and the granted ones into
     * grantedPermissions. Any failure is logged and leaves the sets as far as they were filled.
     */
    private void loadPackagePermissions() {
        int step = stepA + 65;
        stepB = step % 128;
        int base;
        int divisor;
        if (step % 2 == 0) {
            base = stepD << 11;
            divisor = 17043;
        } else {
            base = stepD + 65;
            divisor = 128;
        }
        step = stepA + 23;
        stepB = step % 128;
        stepC = base % divisor;
        try {
            // Only the declared set is cleared; grantedPermissions keeps its earlier entries
            // across reloads.
            this.requestedPermissions.clear();
            step = stepA + 101;
            stepB = step % 128;
            PackageInfo packageInfo;
            if (step % 2 != 0) {
                packageInfo = this.packageManager.getPackageInfo(ServerProcess.getHostPackageName(), PackageManager.GET_PERMISSIONS);
            } else {
                packageInfo = this.packageManager.getPackageInfo(ServerProcess.getHostPackageName(), 6348);
            }
            // A missing package info, missing permission list or empty list leaves
            // requestedPermissions empty and grantedPermissions unchanged.
            if (packageInfo == null) {
                return;
            }
            step = stepB + 99;
            stepA = step % 128;
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions == null) {
                return;
            }
            step = stepB + 103;
            stepA = step % 128;
            int count = permissions.length;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (count <= 0) {
                step = stepA + 67;
                stepB = step % 128;
                return;
            }
            step = stepB + 65;
            stepA = step % 128;
            step = stepA + 9;
            stepB = step % 128;
            // Declared permissions are recorded before the flag checks below, so they are kept
            // even when the flags are absent or mismatched.
            this.requestedPermissions.addAll(Arrays.asList(permissions));
            int[] flags = packageInfo.requestedPermissionsFlags;
            if (flags == null) {
                return;
            }
            // Flags are matched to permissions by position, so the grant pass runs only when both
            // arrays have the same length.
            if (packageInfo.requestedPermissions.length != flags.length) {
                return;
            }
            step = stepB + 5;
            stepA = step % 128;
            step = stepC + 67;
            stepD = step % 128;
            int index = 0;
            if (step % 2 != 0) {
                int extra = stepA + 31;
                stepB = extra % 128;
                extra = stepA + 33;
                stepB = extra % 128;
                extra = stepB + 89;
                stepA = extra % 128;
                index = 1;
            }
            while (index < packageInfo.requestedPermissionsFlags.length) {
                int[] currentFlags = packageInfo.requestedPermissionsFlags;
                step = stepB + 21;
                stepA = step % 128;
                int branch = stepC + 3;
                stepD = branch % 128;
                step = stepA + 7;
                stepB = step % 128;
                boolean granted;
                if (branch % 2 != 0) {
                    step = stepA + 43;
                    stepB = step % 128;
                    granted = (currentFlags[index] & 3) != 0;
                    if (granted) {
                        step = stepB + 107;
                        stepA = step % 128;
                    }
                } else if ((currentFlags[index] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    step = stepB + 101;
                    stepA = step % 128;
                    granted = true;
                } else {
                    step = stepA + 107;
                    stepB = step % 128;
                    granted = false;
                }
                if (granted) {
                    this.grantedPermissions.add(packageInfo.requestedPermissions[index]);
                    step = stepA + 63;
                    stepB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                }
                index++;
            }
        } catch (Exception e) {
            ServerLog.exception(e);
        }
    }

    /**
     * Decision order: a saved non-granted result for this package wins; then a fixed rule from
     * checkPmSpecialPermission; then, if nothing was saved for the package, a saved non-granted
     * result under "*"; otherwise the host's own grant. Any exception yields PERMISSION_DENIED.
     */
    private int checkPermissionInternal(String packageName, String permission) {
        try {
            // The same buildKey form is used when results are stored in setPermissionResults, so
            // lookups here match those entries.
            String key = PackageDatabase.getInstance().buildKey(packageName, permission);
            Integer cached = this.permissionResults.get(key);
            StringBuilder builder = new StringBuilder().append("checkPermissionInternal [").append(packageName);
            int step = stepA + 57;
            stepB = step % 128;
            ServerLog.info(builder.append("] ").append(permission).append(" = ").append(cached).toString());
            // A saved PERMISSION_GRANTED does not end the check: it falls through to the special
            // rules and the host check, so a package cannot be granted more than the host holds
            // through its saved entry alone.
            if (cached != null) {
                step = stepA + 9;
                stepB = step % 128;
                step = stepB + 21;
                stepA = step % 128;
                int value = cached;
                if (value != PackageManager.PERMISSION_GRANTED) {
                    step = stepB + 31;
                    stepA = step % 128;
                    stepD = (stepC + 105) % 128;
                    int result = cached;
                    step = stepB + 89;
                    stepA = step % 128;
                    return result;
                }
            }
            // A null result from the special rules means no fixed rule applies and the lookup
            // continues.
            Integer special = checkPmSpecialPermission(permission, packageName);
            if (special != null) {
                step = stepA + 121;
                stepB = step % 128;
            } else {
                step = stepA + 105;
                stepB = step % 128;
                // The "*" entry acts as a default for every package, but only when this package
                // has no saved entry of its own; a package saved as granted skips it.
                if (cached == null) {
                    step = stepA + 21;
                    stepB = step % 128;
                    int pending = stepC + 105;
                    step = stepB + 61;
                    stepA = step % 128;
                    stepD = pending % 128;
                    Integer wildcard = this.permissionResults.get(
                            PackageDatabase.getInstance().buildKey("*", permission));
                    // Like the per-package entry, a saved "*" grant is not returned directly; only
                    // a refusal overrides the host check.
                    if (wildcard != null && wildcard.intValue() != PackageManager.PERMISSION_GRANTED) {
                        step = stepB + 83;
                        stepA = step % 128;
                        if (step % 2 == 0) {
                            return wildcard;
                        }
                        int value = wildcard;
                        int quotient = 27 / 0;
                        return value;
                    }
                }
                // Reached when no rule applies and no refusal is saved; the answer is then
                // whatever the host itself is granted.
                return hostCheckPermission(permission);
            }
            step = stepA + 37;
            stepB = step % 128;
            if (step % 2 == 0) {
                stepD = (stepC + 26) / 11968;
            } else {
                stepD = (stepC + 35) % 128;
            }
            return special;
        } catch (Exception e) {
            ServerLog.error("checkPermissionInternal [" + packageName + "] " + permission, e);
            return PackageManager.PERMISSION_DENIED;
        }
    }

    // Fixed results for specially handled permissions; null defers to the regular lookup
    public Integer checkPmSpecialPermission(String permission, String packageName) {
        int step = stepB + 55;
        stepA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (permission == null) {
            step = stepA + 51;
            stepB = step % 128;
            return PackageManager.PERMISSION_DENIED;
        }
        if ("android.permission.ACCOUNT_MANAGER".equals(permission)) {
            step = stepB + 99;
            stepA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            return PackageManager.PERMISSION_GRANTED;
        }
        // For the boot-completed permission, an odd step makes this method return here; an even
        // step lets the check fall through to the later rules.
        if ("android.permission.RECEIVE_BOOT_COMPLETED".equals(permission)) {
            step = stepA + 49;
            stepB = step % 128;
            if (step % 2 != 0) {
                int pending = stepD + 39;
                step = stepB + 109;
                stepA = step % 128;
                if (step % 2 == 0) {
                    stepC = pending % 128;
                    return PackageManager.PERMISSION_GRANTED;
                }
                stepC = pending << 128;
                return 1;
            }
        }
        if ("android.permission.BACKUP".equals(permission)) {
            step = stepA + 101;
            stepB = step % 128;
            int pending = stepC + 105;
            stepD = pending % 128;
            step = stepB + 33;
            stepA = step % 128;
            // Both outcomes of this test return PERMISSION_GRANTED, so the backup permission is
            // always granted; only the counters differ.
            if (step % 2 != 0 ? pending >> 4 == 0 : pending % 2 == 0) {
                step = stepB + 75;
                stepA = step % 128;
                return PackageManager.PERMISSION_GRANTED;
            }
            return PackageManager.PERMISSION_GRANTED;
        }
        if ("android.permission.INTERACT_ACROSS_USERS".equals(permission)
                || "android.permission.INTERACT_ACROSS_USERS_FULL".equals(permission)) {
            step = stepB + 59;
            stepA = step % 128;
            if (step % 2 != 0) {
                int quotient = 68 / 0;
            }
            return PackageManager.PERMISSION_DENIED;
        }
        // The device-config grant for Google service packages is considered only on Android S or
        // later, and there only when this step comes out odd.
        boolean pipBranch = false;
        if (PlatformVersion.isAtLeastS()) {
            step = stepA + 33;
            stepB = step % 128;
            pipBranch = step % 2 != 0;
        }
        if (pipBranch && PlatformPermissions.isGoogleServicePackage(packageName)
                && TextUtils.equals("android.permission.READ_DEVICE_CONFIG", permission)) {
            step = stepB + 1;
            stepA = step % 128;
            stepD = (stepC + 65) % 128;
            step = stepA + 97;
            stepB = step % 128;
            return PackageManager.PERMISSION_GRANTED;
        }
        // The key passed below is keyCodeFromString's result plus 0x7393, since x ^ k plus (x & k)
        // shifted left by one equals x + k.
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        decodeString("", (keyCodeFromString ^ 0x7393) + ((keyCodeFromString & 0x7393) << 1), decoded);
        // For the package named by the decoded string, reading phone state is denied whenever
        // ActivityManagerService reports that the target activity must be blocked; otherwise
        // checking continues.
        if (((String) decoded[0]).intern().equals(packageName)) {
            step = stepB + 91;
            stepA = step % 128;
            boolean phoneState;
            if (step % 2 == 0) {
                phoneState = TextUtils.equals(permission, "android.permission.READ_PHONE_STATE");
            } else {
                phoneState = TextUtils.equals(permission, "android.permission.READ_PHONE_STATE");
                ((Object) null).hashCode();
            }
            if (phoneState && ActivityManagerService.getDefault().needBlockPermTargetActivity()) {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        boolean restricted = false;
        // A dangerous permission asked for by a Google service package is answered with the host's
        // real grant, bypassing the saved results.
        if (PlatformPermissions.isDangerousPermission(permission)) {
            step = stepA + 107;
            stepB = step % 128;
            restricted = true;
        }
        if (restricted && PlatformPermissions.isGoogleServicePackage(packageName)) {
            step = stepA + 39;
            stepB = step % 128;
            stepC = step % 2 == 0 ? (stepD + 12) * 12369 : (stepD + 121) % 128;
            step = stepA + 117;
            stepB = step % 128;
            return this.packageManager.checkPermission(permission, ServerProcess.getHostPackageName());
        }
        // For any package except the one named in this literal, a platform permission that the
        // host does not declare is reported as granted, since the host could never be granted it
        // by the platform.
        if (!TextUtils.equals("com.facebook.katana", packageName)) {
            step = stepB + 121;
            stepA = step % 128;
            boolean tracked = PlatformPermissions.isPlatformPermission(permission);
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (tracked && !this.requestedPermissions.contains(permission)) {
                step = stepB + 51;
                stepA = step % 128;
                stepC = (stepD + 3) % 128;
                step = stepA + 15;
                stepB = step % 128;
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        step = stepA + 105;
        stepB = step % 128;
        if (step % 2 != 0) {
            return null;
        }
        int quotient = 84 / 0;
        return null;
    }

    /**
     * Answers from the host's side: permissions that PackageManagerService lists as internal are
     * granted; a permission replaced by the media permissions needs every one of them to be
     * granted; anything else uses the host's platform check.
     */
    public int hostCheckPermission(String permission) {
        int step = stepA + 113;
        stepB = step % 128;
        int pending;
        if (step % 2 != 0) {
            pending = stepC + 11;
            stepD = pending % 128;
        } else {
            pending = stepC % 120;
            stepD = pending - 2140 - 1;
        }
        boolean divide = false;
        if (pending % 2 != 0) {
            step = stepB + 3;
            stepA = step % 128;
            divide = step % 2 == 0;
        }
        if (divide) {
            boolean internal = PackageManagerService.getDefault().hasInternalPermission(permission);
            int quotient = 63 / 0;
            if (internal) {
                return PackageManager.PERMISSION_GRANTED;
            }
        } else {
            step = stepB + 109;
            stepA = step % 128;
            boolean internal = PackageManagerService.getDefault().hasInternalPermission(permission);
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (internal) {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        // A permission group counts as granted only when every member is granted
        if (MediaPermissions.isReplacedByMediaPermissions(permission)) {
            step = stepB + 93;
            stepA = step % 128;
            Iterator<String> iterator = MediaPermissions.MEDIA_PERMISSIONS.iterator();
            step = stepB + 93;
            stepA = step % 128;
            while (iterator.hasNext()) {
                step = stepA + 47;
                stepB = step % 128;
                String groupPermission = iterator.next();
                step = stepA + 33;
                stepB = step % 128;
                int result;
                if (step % 2 == 0) {
                    result = this.packageManager.checkPermission(groupPermission, ServerProcess.getHostPackageName());
                    ((Object) null).hashCode();
                } else {
                    result = this.packageManager.checkPermission(groupPermission, ServerProcess.getHostPackageName());
                }
                if (result != PackageManager.PERMISSION_GRANTED) {
                    step = stepB + 75;
                    stepA = step % 128;
                    stepC = (stepD + 47) % 128;
                    return PackageManager.PERMISSION_DENIED;
                }
            }
            step = stepA + 101;
            stepB = step % 128;
            return PackageManager.PERMISSION_GRANTED;
        }
        step = stepB + 97;
        stepA = step % 128;
        int result = this.packageManager.checkPermission(permission, ServerProcess.getHostPackageName());
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Cheaper variant of the check that avoids the host package manager: a saved non-granted
     * result for the package can be returned, and every other case, including a saved grant, is
     * decided by checkUidPermissionFast.
     */
    public int checkPermissionFast(String packageName, String permission) {
        int step = stepB + 53;
        stepA = step % 128;
        int pending = stepD + 5;
        stepC = pending % 128;
        step = stepA + 57;
        stepB = step % 128;
        boolean strict = false;
        if (pending % 2 == 0) {
            step = stepB + 39;
            stepA = step % 128;
            strict = step % 2 == 0;
        }
        Integer cached;
        if (strict) {
            // Uses the same key form as setPermissionResults, so only results saved for this exact
            // package and permission are found.
            String key = PackageDatabase.getInstance().buildKey(packageName, permission);
            cached = this.permissionResults.get(key);
            step = stepB + 119;
            stepA = step % 128;
            ((Object) null).hashCode();
            if (step % 2 != 0) {
                int quotient = 85 / 0;
            }
            if (cached == null) {
                return checkUidPermissionFast(permission, packageName);
            }
            step = stepA + 11;
            stepB = step % 128;
        } else {
            step = stepB + 99;
            stepA = step % 128;
            String key = PackageDatabase.getInstance().buildKey(packageName, permission);
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            step = stepA + 59;
            stepB = step % 128;
            cached = this.permissionResults.get(key);
            if (cached == null) {
                return checkUidPermissionFast(permission, packageName);
            }
        }
        if (cached.intValue() != PackageManager.PERMISSION_GRANTED) {
            step = stepB + 19;
            stepA = step % 128;
            boolean ready = step % 2 == 0;
            step = stepA + 9;
            stepB = step % 128;
            if (ready) {
                int next = stepD + 59;
                stepC = next % 128;
                int value;
                if (next % 2 != 0) {
                    value = cached;
                } else {
                    step = stepA + 9;
                    stepB = step % 128;
                    value = cached;
                    ((Object) null).hashCode();
                }
                return value;
            }
        }
        return checkUidPermissionFast(permission, packageName);
    }

    /**
     * Decides without querying the platform: a fixed rule from checkPmSpecialPermission wins,
     * otherwise the answer is whether the permission is in grantedPermissions, the snapshot taken
     * at load time plus later grants.
     */
    public int checkUidPermissionFast(String permission, String packageName) {
        int step = stepA + 83;
        stepB = step % 128;
        Integer special;
        if (step % 2 != 0) {
            special = checkPmSpecialPermission(permission, packageName);
        } else {
            special = checkPmSpecialPermission(permission, packageName);
            int quotient = 85 / 0;
        }
        if (special != null) {
            step = stepA + 19;
            stepB = step % 128;
            int pending = (stepD + 101) % 128;
            step = stepA + 35;
            stepB = step % 128;
            stepC = pending;
            return special;
        }
        // Because this uses the snapshot, a grant the host gets through another route than
        // onHostRequestPermissionsResult is not seen here until loadPackagePermissions runs again.
        boolean granted = this.grantedPermissions.contains(permission);
        if (granted) {
            step = stepB + 35;
            stepA = step % 128;
        }
        if (!granted) {
            int pending = stepD + 21;
            step = stepB + 23;
            stepA = step % 128;
            stepC = pending % 128;
            if (pending % 2 == 0) {
                step = stepB + 77;
                stepA = step % 128;
                ((Object) null).hashCode();
                return PackageManager.PERMISSION_DENIED;
            }
            step = stepB + 21;
            stepA = step % 128;
            if (step % 2 != 0) {
                int quotient = 68 / 0;
            }
            return PackageManager.PERMISSION_DENIED;
        }
        step = stepA + 55;
        stepB = step % 128;
        step = stepB + 29;
        stepA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Binder entry point for a single check; an empty or null package name or permission is logged
     * as a warning and answered with PERMISSION_DENIED without any lookup.
     */
    @Override
    public int checkPermission(String packageName, String permission) {
        int step = stepA + 115;
        stepB = step % 128;
        stepC = (stepD + 31) % 128;
        if (!TextUtils.isEmpty(packageName)) {
            step = stepA + 45;
            stepB = step % 128;
            if (step % 2 != 0) {
                stepD = (stepC + 47) % 128;
            } else {
                // The result below equals shifted - 0x5E48 - 1, since (a & ~b) + (a | ~b) is a +
                // ~b and 0xFFFFA1B7 is ~0x5E48.
                int shifted = stepC << 28;
                stepD = (shifted & ~0x5e48) + (shifted | 0xffffa1b7);
            }
            if (!TextUtils.isEmpty(permission)) {
                step = stepA + 77;
                stepB = step % 128;
                int result = checkPermissionInternal(packageName, permission);
                step = stepA + 33;
                stepB = step % 128;
                if (step % 2 == 0) {
                    int quotient = 15 / 0;
                }
                return result;
            }
        }
        StringBuilder builder = new StringBuilder();
        step = stepA + 15;
        stepB = step % 128;
        builder.append("check permission parameter is null [");
        builder.append(packageName);
        if (step % 2 == 0) {
            int quotient = 80 / 0;
        }
        String message = builder.append("] ").append(permission).toString();
        Object[] args = new Object[0];
        step = stepB + 59;
        stepA = step % 128;
        int pending;
        if (step % 2 == 0) {
            ServerLog.warn(message, args);
            pending = stepC + 109;
        } else {
            ServerLog.warn(message, args);
            pending = stepC - 83;
        }
        stepD = pending % 128;
        if (pending % 2 == 0) {
            step = stepA + 55;
            stepB = step % 128;
            return PackageManager.PERMISSION_DENIED;
        }
        step = stepA + 27;
        stepB = step % 128;
        ((Object) null).hashCode();
        step = stepA + 5;
        stepB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return PackageManager.PERMISSION_DENIED;
    }

    /**
     * Checks a batch and returns one result per input, in the same order; a null array returns an
     * empty array, and an empty package name is answered with denials.
     */
    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        int step;
        if (permissions == null) {
            step = stepB + 103;
            stepA = step % 128;
            stepC = (stepD + 39) % 128;
            step = stepB + 113;
            stepA = step % 128;
            ServerLog.warn("check permissions is null");
            return new int[0];
        }
        step = stepA + 41;
        stepB = step % 128;
        // The array has the input's length, and every slot is set below, either from
        // checkPermissionInternal or to PERMISSION_DENIED for an empty permission.
        int[] results = new int[permissions.length];
        if (!TextUtils.isEmpty(packageName)) {
            for (int index = 0; index < permissions.length; index++) {
                int pending = stepC + 61;
                stepD = pending % 128;
                boolean strict = false;
                if (pending % 2 != 0) {
                    step = stepA + 61;
                    stepB = step % 128;
                    strict = step % 2 != 0;
                }
                String permission = permissions[index];
                boolean empty = TextUtils.isEmpty(permission);
                if (strict) {
                    ((Object) null).hashCode();
                } else if (empty) {
                    step = stepA + 19;
                    stepB = step % 128;
                    step = stepB + 87;
                    stepA = step % 128;
                    step = stepB + 113;
                    stepA = step % 128;
                }
                if (!empty) {
                    results[index] = checkPermissionInternal(packageName, permission);
                    continue;
                }
                results[index] = PackageManager.PERMISSION_DENIED;
                int next = stepD + 9;
                step = stepA + 21;
                stepB = step % 128;
                if (step % 2 != 0) {
                    stepC = next % 128;
                } else {
                    // This sum equals next + 0x2704, since x ^ k plus (x & k) shifted left by one
                    // is x + k.
                    stepC = (next ^ 0x2704) + ((next & 0x2704) << 1);
                }
            }
            return results;
        }
        step = stepB + 7;
        stepA = step % 128;
        int index = 0;
        while (index < permissions.length) {
            step = stepA + 11;
            stepB = step % 128;
            int offset;
            results[index] = PackageManager.PERMISSION_DENIED;
            if (step % 2 == 0) {
                index += 20;
                offset = 127;
            } else {
                index += 1;
                offset = 115;
            }
            step = stepA + 37;
            stepB = step % 128;
            stepD = (stepC + offset) % 128;
            step = stepA + 69;
            stepB = step % 128;
        }
        ServerLog.warn("check permissions packageName is null");
        return results;
    }

    /**
     * Saves results for a package: the database write comes first, and the in-memory map is
     * updated only after it succeeds, so a failed write leaves the cache unchanged. Invalid input
     * and failures are logged, not thrown to the caller.
     */
    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] results) {
        int step;
        boolean valid = false;
        // The call is accepted only with a non-empty package name and non-null permissions and
        // results arrays; otherwise valid stays false and the exception below is raised and
        // caught.
        if (TextUtils.isEmpty(packageName)) {
            step = stepA + 65;
            stepB = step % 128;
        } else {
            step = stepA + 61;
            stepB = step % 128;
            int read = stepC;
            stepD = (read + 59) % 128;
            if (permissions != null) {
                int pending = read - 2 + 67;
                stepD = pending % 128;
                boolean strict;
                if (pending % 2 != 0) {
                    step = stepA + 125;
                    stepB = step % 128;
                    strict = step % 2 != 0;
                } else {
                    strict = false;
                    step = stepA + 55;
                    stepB = step % 128;
                }
                if (strict) {
                    ((Object) null).hashCode();
                    valid = results != null;
                } else if (results == null) {
                    step = stepA + 39;
                    stepB = step % 128;
                } else {
                    step = stepB + 45;
                    stepA = step % 128;
                    valid = step % 2 == 0;
                    step = stepA + 113;
                    stepB = step % 128;
                }
            }
        }
        try {
            if (!valid) {
                throw new InvalidParameterException("set permission results params is null");
            }
            // A false return from the database write stops before the cache update by raising an
            // SQLiteException into the catch below.
            if (!PackageDatabase.getInstance().updatePermissions(packageName, permissions, results)) {
                throw new SQLiteException("persist permission results failed");
            }
            step = stepB + 119;
            stepA = step % 128;
            int pending = (stepD + 21) % 128;
            step = stepB + 115;
            stepA = step % 128;
            stepC = pending;
            int index = step % 2 == 0 ? 0 : 1;
            // Results are paired with permissions by index, so results must be at least as long as
            // permissions; a shorter array raises an index error into the catch, leaving the
            // earlier entries already cached.
            for (; index < permissions.length; index++) {
                String key = PackageDatabase.getInstance().buildKey(packageName, permissions[index]);
                step = stepB + 121;
                stepA = step % 128;
                // put replaces any earlier result for the same package and permission, so the
                // latest call wins in memory.
                this.permissionResults.put(key, results[index]);
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
                step = stepA + 31;
                stepB = step % 128;
            }
        } catch (Exception e) {
            ServerLog.error("[" + packageName + "] permissions = " + Arrays.toString(permissions)
                    + ", result = " + Arrays.toString(results), e);
        }
        step = stepB + 63;
        stepA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Binder callback for a finished permission request; all of its work is done by
     * onHostRequestPermissionsResult.
     */
    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] results) throws RemoteException {
        int step = stepB + 29;
        stepA = step % 128;
        int pending = stepD + 89;
        step = stepB + 15;
        stepA = step % 128;
        if (step % 2 != 0) {
            stepC = pending << 128;
            onHostRequestPermissionsResult(permissions, results);
        } else {
            stepC = pending % 128;
            onHostRequestPermissionsResult(permissions, results);
        }
        int next = stepD + 51;
        stepC = next % 128;
        step = stepB + 23;
        stepA = step % 128;
        if (next % 2 != 0) {
            step = stepB + 77;
            stepA = step % 128;
            return;
        }
        step = stepB + 125;
        stepA = step % 128;
        step = stepA + 45;
        stepB = step % 128;
        ((Object) null).hashCode();
        step = stepA + 15;
        stepB = step % 128;
    }

    /**
     * Adds each permission whose result is PERMISSION_GRANTED to grantedPermissions, pairing the
     * arrays by index; denials remove nothing. permissions must be at least as long as results.
     */
    public void onHostRequestPermissionsResult(String[] permissions, int[] results) {
        int pending = stepC + 23;
        stepD = pending % 128;
        int step = stepA + 21;
        stepB = step % 128;
        int index;
        if (pending % 2 == 0) {
            step = stepA + 35;
            stepB = step % 128;
            index = 0;
        } else {
            step = stepA + 55;
            stepB = step % 128;
            index = step % 2 == 0 ? 0 : 1;
        }
        // The loop can stop early when this step comes out odd, leaving later results unrecorded
        // for this call.
        while (index < results.length) {
            step = stepB + 109;
            stepA = step % 128;
            if (step % 2 != 0) {
                return;
            }
            step = stepB + 101;
            stepA = step % 128;
            int next = stepD + 117;
            step = stepA + 51;
            stepB = step % 128;
            stepC = next % 128;
            if (results[index] != PackageManager.PERMISSION_GRANTED) {
                step = stepA + 29;
                stepB = step % 128;
            } else {
                stepC = (stepD + 123) % 128;
                step = stepB + 103;
                stepA = step % 128;
                this.grantedPermissions.add(permissions[index]);
                if (step % 2 != 0) {
                    int quotient = 85 / 0;
                }
            }
            index++;
            step = stepB + 107;
            stepA = step % 128;
        }
    }

    /**
     * Removes the package's saved results from the database; entries already loaded into
     * permissionResults stay in memory until the service is rebuilt.
     */
    public void onPackageUninstalled(String packageName) {
        int pending = stepC + 89;
        stepD = pending % 128;
        int step = stepB + 43;
        stepA = step % 128;
        boolean plain = step % 2 != 0 ? pending >> 4 == 0 : pending % 2 == 0;
        if (plain) {
            PackageDatabase.getInstance().deletePackagePermissions(packageName);
        } else {
            step = stepA + 45;
            stepB = step % 128;
            PackageDatabase.getInstance().deletePackagePermissions(packageName);
            ((Object) null).hashCode();
            if (step % 2 == 0) {
                int quotient = 1 / 0;
            }
        }
        int next = stepD + 13;
        stepC = next % 128;
        step = stepA + 41;
        stepB = step % 128;
        if (next % 2 != 0) {
            step = stepB + 3;
            stepA = step % 128;
            return;
        }
        step = stepB + 3;
        stepA = step % 128;
        int quotient = 72 / 0;
        step = stepB + 23;
        stepA = step % 128;
    }

    /**
     * Builds the result intent through the monitor; going through getMonitor makes sure the
     * monitor has been given this service first.
     */
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results) {
        int step = stepA + 35;
        stepB = step % 128;
        if (step % 2 == 0) {
            stepD = stepC / 103 << 26244;
        } else {
            stepD = (stepC + 51) % 128;
        }
        Intent intent = getMonitor().newRequestPermissionsIntent(permissions, results);
        int pending = stepC + 25;
        stepD = pending % 128;
        step = stepB + 59;
        stepA = step % 128;
        if (pending % 2 == 0) {
            step = stepA + 3;
            stepB = step % 128;
            step = stepB + 97;
            stepA = step % 128;
            return intent;
        }
        step = stepA + 121;
        stepB = step % 128;
        int quotient = 27 / 0;
        return intent;
    }

    // Decodes an embedded string: each char is XORed with a position-based mask and the shared key
    private static void decodeString(String encoded, int key, Object[] out) {
        // A null input leaves source null, so the source.length read below throws a
        // NullPointerException.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The key and the position live in shared static fields, so the whole decode holds the
        // shared lock to keep two decodes from overwriting each other's state.
        synchronized (PermissionDecoderState.lock) {
            PermissionDecoderState.key = key;
            char[] result = new char[source.length];
            PermissionDecoderState.index = 0;
            while (PermissionDecoderState.index < source.length) {
                int index = PermissionDecoderState.index;
                char c = source[PermissionDecoderState.index];
                // The mask grows with the position: character i is combined with i times the key,
                // so the first character, at position 0, gets a zero mask.
                int mask = PermissionDecoderState.index * PermissionDecoderState.key;
                // (c | mask) & ~(c & mask) is c XOR mask; the result is then XORed with decodeKey,
                // and the cast to char keeps only the low 16 bits.
                result[index] = (char) (int) ((c | mask) & ~(c & mask) ^ decodeKey);
                PermissionDecoderState.index = PermissionDecoderState.index + 2 - 1;
            }
            decoded = new String(result);
        }
        // The string is returned through the one-element array rather than as a return value;
        // callers read out[0].
        out[0] = decoded;
    }
}
