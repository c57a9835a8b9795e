/*
 * Exercises the server's permission manager for one installed virtual package that asks for the
 * camera permission. The first test builds the package's APK with aapt from a small manifest and
 * installs it through the package manager's binder proxy. It then sets, checks and clears the
 * grant on one PermissionManagerService instance while changing what the host itself holds. The
 * second test sends a result through a permission callback wrapped in a binder proxy and reads it
 * back from the default permission service. Both tests call ServerProcess.attach before any
 * service call.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.ConditionVariable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The permission service: a virtual app's runtime permission, granted, checked and revoked. */
@RunWith(RobolectricTestRunner.class)
public class PermissionServiceTest {
    private static final String PKG = "com.example.perm";
    private static final String CAMERA = "android.permission.CAMERA";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void grantCheckAndRevoke() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG
                + "\"><uses-permission android:name=\"" + CAMERA + "\"/><application/></manifest>").getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), "perm.apk");
        // aapt must exit with 0: it links against the framework resources at the given path, which
        // must exist on the machine running the tests, and writes the APK that the install below
        // reads.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
        assertTrue(new IPackageManager.Stub.Proxy(PackageManagerService.getDefault())
                .installPackage(apk.getPath(), null, null).isSuccess());

        // Results set on this instance are what checkPermission reads for the rest of the test.
        PermissionManagerService service = new PermissionManagerService();
        service.setPermissionResults(PKG, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A virtual app runs in the host's process: its grant holds only while the host holds the permission too.
        assertEquals(PackageManager.PERMISSION_DENIED, service.checkPermission(PKG, CAMERA));
        // The host's grant is asked of PackageManager.checkPermission, which reads the host's requested-permission flags.
        PackageInfo host = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(ServerProcess.getHostPackageName());
        host.requestedPermissions = new String[]{CAMERA};
        host.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        assertEquals(PackageManager.PERMISSION_GRANTED, service.checkPermission(PKG, CAMERA));
        service.setPermissionResults(PKG, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(PackageManager.PERMISSION_DENIED, service.checkPermission(PKG, CAMERA));
        // A fresh instance answers denied for the same package even while the host holds the
        // camera, so set results stay with the instance they were set on.
        assertEquals(PackageManager.PERMISSION_DENIED, new PermissionManagerService().checkPermission(PKG, CAMERA));
    }

    @Test
    public void requestResultThroughBinder() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        ConditionVariable done = new ConditionVariable();
        // The callback is reached through a Stub.Proxy, so its arguments cross a binder
        // transaction; done is expected to be opened once the result has been handled.
        IRequestPermissionsResult callback = new IRequestPermissionsResult.Stub.Proxy(new PermissionCallback(null, done));
        assertEquals(PackageManager.PERMISSION_DENIED, PermissionManagerService.getDefault().checkUidPermissionFast(CAMERA, PKG));
        // Results pair up by index: CAMERA goes with granted and RECORD_AUDIO with denied, and
        // onResult answers false here.
        assertFalse(callback.onResult(1, new String[]{CAMERA, "android.permission.RECORD_AUDIO"}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        assertTrue(done.block(0));
        assertEquals(PackageManager.PERMISSION_GRANTED, PermissionManagerService.getDefault().checkUidPermissionFast(CAMERA, PKG));
        assertEquals(PackageManager.PERMISSION_DENIED, PermissionManagerService.getDefault().checkUidPermissionFast("android.permission.RECORD_AUDIO", PKG));
    }
}
