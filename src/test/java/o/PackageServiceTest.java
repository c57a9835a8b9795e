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
import java.nio.file.Files;

/** The package service, called through its binder proxy: install an APK made by aapt, query it, uninstall it. */
@RunWith(RobolectricTestRunner.class)
public class PackageServiceTest {
    private static final String PKG = "com.example.guest";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityTransitionCoordinator pm;

    @Before
    public void setUp() {
        AccessibilityEventSource.attach(RuntimeEnvironment.getApplication());
        pm = new ActivityTransitionCoordinator.Activity.Application(ApplicationThreadConstants.getDefault());
    }

    private File apk() throws Exception {
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG + "\" android:versionCode=\"3\">"
                + "<uses-permission android:name=\"android.permission.CAMERA\"/><permission android:name=\"" + PKG + ".INTERNAL\"/><application>"
                + "<activity android:name=\".Main\"><intent-filter><action android:name=\"android.intent.action.MAIN\"/><category android:name=\"android.intent.category.LAUNCHER\"/></intent-filter></activity>"
                + "<service android:name=\".Worker\"><intent-filter><action android:name=\"" + PKG + ".WORK\"/></intent-filter></service>"
                + "<provider android:name=\".Store\" android:authorities=\"" + PKG + ".store\"/></application></manifest>");
        File apk = new File(tmp.getRoot(), "guest.apk");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath())
                .inheritIO().start();
        assertEquals(0, p.waitFor());
        return apk;
    }

    @Test
    public void installQueryUninstall() throws Exception {
        ResultParcel result = pm.installPackage(apk().getPath(), null, null);
        assertEquals(result.toString(), PackageManager.INSTALL_SUCCEEDED, result.code);
        assertTrue(pm.isPackageInstalled(PKG));
        assertEquals(3, pm.getPackageInfo(PKG, 0).versionCode);
        int uid = pm.getPackageUid(PKG, 0, 0);
        assertEquals(PKG, pm.getNameForUid(uid));

        Intent launch = pm.getLaunchIntentForPackage(PKG);
        assertEquals(new ComponentName(PKG, PKG + ".Main"), launch.getComponent());
        assertEquals(PKG + ".Worker", pm.resolveService(new Intent(PKG + ".WORK"), null, 0, 0).serviceInfo.name);
        assertEquals(PKG + ".Store", pm.resolveContentProvider(PKG + ".store", 0, 0).name);
        assertEquals(PackageManager.PERMISSION_GRANTED, pm.checkPermission("android.permission.CAMERA", PKG, 0));
        assertTrue(ApplicationThreadConstants.getDefault().hasInternalPermission(PKG + ".INTERNAL"));

        assertTrue(pm.uninstallPackage(PKG, false));
        assertFalse(pm.isPackageInstalled(PKG));
        assertNull(pm.getPackageInfo(PKG, 0));
        assertFalse(pm.uninstallPackage(PKG, false));
    }

    @Test
    public void installOfNoApkFails() throws Exception {
        ResultParcel result = pm.installPackage(tmp.newFile("not.apk").getPath(), null, null);
        assertEquals(PackageManager.INSTALL_FAILED_INVALID_APK, result.code);
        assertEquals(PackageManager.INSTALL_FAILED_INVALID_URI, pm.installPackage("no.such.package", null, null).code);
    }
}
