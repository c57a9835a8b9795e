package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.calvitia.sdk.model.ResultParcel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The package service, called through its binder interface as a client process calls it. */
@RunWith(RobolectricTestRunner.class)
public class PackageServiceTest {
    private static final String PKG = "com.example.small";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityTransitionCoordinator service;

    @Before
    public void setUp() throws Exception {
        AccessibilityEventSource.attach(RuntimeEnvironment.getApplication());
        service = new ActivityTransitionCoordinator.Activity.Application(ApplicationThreadConstants.getDefault());
        service.uninstallPackage(PKG, false);
    }

    /** A small APK made with aapt: an activity, a service, a receiver and a provider. */
    private File apk() throws Exception {
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG
                + "\" android:versionCode=\"3\" android:versionName=\"1.2\"><uses-permission android:name=\"android.permission.CAMERA\"/>"
                + "<application><activity android:name=\".Main\"/><service android:name=\".Sync\"/><receiver android:name=\".Boot\"/>"
                + "<provider android:name=\".Store\" android:authorities=\"" + PKG + ".store\"/></application></manifest>")
                .getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), "small.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return apk;
    }

    @Test
    public void installQueryAndUninstall() throws Exception {
        ResultParcel result = service.installPackage(apk().getPath(), null, null);
        assertTrue(result.message, result.isSuccess());
        assertEquals(PKG, result.packageName);
        assertTrue(service.isPackageInstalled(PKG));
        assertEquals("1.2", service.getPackageInfo(PKG, 0).versionName);
        int uid = service.getPackageUid(PKG, 0, 0);
        assertTrue(uid >= ApplicationThreadConstants.FIRST_APPLICATION_UID);
        assertEquals(PKG, service.getNameForUid(uid));
        assertEquals(PKG + ".Main", service.getActivityInfo(new ComponentName(PKG, PKG + ".Main"), 0, 0).name);
        assertEquals(PKG + ".Sync", service.getServiceInfo(new ComponentName(PKG, PKG + ".Sync"), 0, 0).name);
        assertEquals(PKG + ".Boot", service.getReceiverInfo(new ComponentName(PKG, PKG + ".Boot"), 0, 0).name);
        assertEquals(PKG + ".Store", service.resolveContentProvider(PKG + ".store", 0, 0).name);
        assertEquals(PKG + ".Sync", service.resolveService(new Intent().setPackage(PKG), null, 0, 0).serviceInfo.name);
        assertEquals(PKG + ".Main", service.getLaunchIntentForPackage(PKG).getComponent().getClassName());
        assertEquals(PackageManager.PERMISSION_GRANTED, service.checkPermission("android.permission.CAMERA", PKG, 0));
        assertEquals(PackageManager.PERMISSION_DENIED, service.checkPermission("android.permission.RECORD_AUDIO", PKG, 0));
        assertTrue(service.getInstalledPackageNames().contains(PKG));
        assertEquals(uid, PackageDatabase.getInstance().findPackage(PKG).uid);
        String host = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(host, service.getReferrer(PKG));
        assertEquals(host, PackageDatabase.getInstance().findPackage(PKG).asInterface);

        // A restarted server takes the package back from its database.
        Field instance = ApplicationThreadConstants.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        service = new ActivityTransitionCoordinator.Activity.Application(ApplicationThreadConstants.getDefault());
        assertEquals(uid, service.getPackageUid(PKG, 0, 0));
        assertEquals(host, service.getReferrer(PKG));

        assertTrue(service.uninstallPackage(PKG, false));
        assertFalse(service.isPackageInstalled(PKG));
        assertNull(service.getPackageInfo(PKG, 0));
        assertNull(PackageDatabase.getInstance().findPackage(PKG));
        assertNull(PackageDatabase.getInstance().queryPermissionUid(PKG, "android.permission.CAMERA"));
    }

    @Test
    public void unknownPackageAndFailedInstall() throws Exception {
        assertNull(service.getPackageInfo("com.example.none", 0));
        assertEquals(-1, service.getPackageUid("com.example.none", 0, 0));
        assertFalse(service.uninstallPackage("com.example.none", false));
        ResultParcel missing = service.installPackage(new File(tmp.getRoot(), "missing.apk").getPath(), null, null);
        assertFalse(missing.isSuccess());
        File notApk = tmp.newFile("bad.apk");
        assertFalse(service.installPackage(notApk.getPath(), null, null).isSuccess());
        assertFalse(service.isPackageInstalled(PKG));
    }
}
