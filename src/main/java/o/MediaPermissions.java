/*
 * Decides whether the host must use the Android 13 READ_MEDIA_AUDIO, READ_MEDIA_IMAGES and
 * READ_MEDIA_VIDEO permissions and maps between them and READ_EXTERNAL_STORAGE.
 * usesMediaPermissions checks the platform level and the host's target SDK.
 * isReplacedByMediaPermissions builds on it for the storage permission.
 * isReadExternalStorageCompatGranted turns a grant result into one storage answer.
 * newRequestPermissionsIntent builds a request-permissions intent. Its extra keys come from
 * decode, which needs the keys set by initKeys.
 */
package o;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import java.util.Arrays;
import java.util.List;

public class MediaPermissions {
    public static final String WILDCARD = "*";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static char key2;
    public static char key1;
    public static char key0;
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    public static final String getDefaultImpl = null;
    public static char key3;
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String write = null;
    /**
     * A fixed-size list from Arrays.asList. Calls to contains and iteration work, but add or
     * remove throw UnsupportedOperationException.
     */
    public static final List<String> MEDIA_PERMISSIONS;
    private static int counter = 1;
    private static int lastCounter;
    private IPermissionManager permissionManager;

    static {
        // This runs first in the static block, so the chars that decode reads are set before any
        // caller can reach decode.
        initKeys();
        MEDIA_PERMISSIONS = Arrays.asList(new String[]{"android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
        counter = (lastCounter + 37) % 128;
    }

    public void setPermissionManager(IPermissionManager permissionManager) {
        int c = counter;
        lastCounter = (c + 45) % 128;
        this.permissionManager = permissionManager;
        int i = c + 49;
        lastCounter = i % 128;
        if ((i % 2 != 0 ? '\n' : 'Y') != 'Y') {
            int trap = 88 / 0;
        }
    }

    public Intent newRequestPermissionsIntent(String[] permissions, int[] grantResults) {
        // The intent carries the requested names and their grant results as two extras. Both extra
        // keys are produced at run time by decode and interned.
        Intent intent = new Intent("android.content.pm.action.REQUEST_PERMISSIONS");
        int deadChar = KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decode("", deadChar + 50, result);
        intent.putExtra(((String) result[0]).intern(), permissions);
        int measuredStates = View.combineMeasuredStates(0, 0);
        Object[] result2 = new Object[1];
        decode("", measuredStates + 52, result2);
        intent.putExtra(((String) result2[0]).intern(), grantResults);
        int i = lastCounter + 117;
        counter = i % 128;
        if (i % 2 == 0) {
            int trap = 93 / 0;
        }
        return intent;
    }

    public static boolean usesMediaPermissions() {
        int i = lastCounter + 39;
        counter = i % 128;
        boolean result = false;
        if (i % 2 != 0) {
            // Below Android 13 the answer is false, and the host's target SDK is never read.
            if (!PlatformVersion.isAtLeastT()) {
                return result;
            }
        } else {
            boolean atLeastT = PlatformVersion.isAtLeastT();
            Object v = null;
            v.hashCode();
            if (!atLeastT) {
                return result;
            }
        }
        int next = lastCounter + 1;
        counter = next % 128;
        // From Android 13 on, the answer depends on the host's target SDK as reported by
        // ServerProcess.
        if (next % 2 == 0 ? ServerProcess.getHostTargetSdk() >= 102 : ServerProcess.getHostTargetSdk() >= 33) {
            result = true;
        }
        return result;
    }

    public static boolean isReplacedByMediaPermissions(String permission) {
        boolean result = true;
        // Only READ_EXTERNAL_STORAGE can count as replaced, and only while usesMediaPermissions
        // holds. Any other name, null included, gives false.
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
            int i = lastCounter + 111;
            counter = i % 128;
            if (i % 2 == 0) {
                boolean mediaAccess = usesMediaPermissions();
                Object v = null;
                v.hashCode();
                if (!mediaAccess) {
                    result = false;
                }
            } else if (!usesMediaPermissions()) {
                result = false;
            }
        } else {
            result = false;
        }
        int next = counter + 33;
        lastCounter = next % 128;
        if ((next % 2 != 0 ? 'A' : 11) == 'A') {
            int trap = 35 / 0;
        }
        return result;
    }

    public static boolean isMediaPermission(String name) {
        int i = lastCounter + 109;
        counter = i % 128;
        if (i % 2 == 0) {
            Object v = null;
            v.hashCode();
        }
        // Linear scan with equals over the three names, so a null name never matches and the
        // result is false.
        for (String permission : MEDIA_PERMISSIONS) {
            counter = (lastCounter + 65) % 128;
            if (permission.equals(name)) {
                return true;
            }
        }
        int next = counter + 61;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            Object v = null;
            v.hashCode();
        }
        return false;
    }

    public static boolean isReadExternalStorageCompatGranted(String[] permissions, int[] grantResults) {
        boolean result = false;
        int i = 0;
        int grantedCount = 0;
        try {
            // The two arrays are read in step by index. If grantResults is shorter, the index
            // exception is caught and logged, and the count reached so far decides. A null array
            // gives a count of zero and false.
            while (i < permissions.length) {
                int next = lastCounter + 89;
                counter = next % 128;
                String permission = permissions[i];
                boolean granted;
                if (next % 2 == 0) {
                    int grantResult = grantResults[i];
                    Object v = null;
                    v.hashCode();
                    granted = grantResult == 0;
                } else {
                    // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
                    granted = grantResults[i] == 0;
                }
                if (granted && MEDIA_PERMISSIONS.contains(permission)) {
                    counter = (lastCounter + 111) % 128;
                    grantedCount++;
                }
                i++;
                counter = (lastCounter + 83) % 128;
            }
        } catch (Exception e) {
            ServerLog.error("isReadExternalStorageCompatGranted error -> " + e.getMessage());
        }
        // True only when the count equals the list size of three. For example, AUDIO, IMAGES and
        // VIDEO all granted gives 3 and true, while a denied VIDEO gives 2 and false.
        if (grantedCount == MEDIA_PERMISSIONS.size()) {
            result = true;
        }
        return result;
    }

    // Deciphers pairs of chars with a 16-round TEA-style routine and keeps the first `length` chars.
    private static void decode(String str, int length, Object[] objArr) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // DecodeStrState.index is shared static state, so the whole pass runs under its lock and
        // concurrent calls cannot move each other's position.
        synchronized (DecodeStrState.LOCK) {
            char[] out = new char[chars.length];
            DecodeStrState.index = 0;
            char[] pair = new char[2];
            // Chars are taken two at a time, so an input of odd length reads one past the end and
            // throws.
            while (DecodeStrState.index < chars.length) {
                pair[0] = chars[DecodeStrState.index];
                pair[1] = chars[DecodeStrState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2
                            ^ (pair[0] >>> 5) + key3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0
                            ^ (pair[1] >>> 5) + key1;
                    sum -= 40503;
                }
                out[DecodeStrState.index] = pair[0];
                out[DecodeStrState.index + 1] = pair[1];
                DecodeStrState.index += 2;
            }
            // Only the first length chars of the output become the result, so a length above the
            // input size throws.
            result = new String(out, 0, length);
        }
        // The string is handed back through objArr[0], not returned.
        objArr[0] = result;
    }

    /**
     * Sets the four chars that decode mixes into every round.
     */
    static void initKeys() {
        key1 = '\u5732';
        key2 = '\u5f83';
        key3 = '\ua98a';
        key0 = '\ueefc';
    }
}
