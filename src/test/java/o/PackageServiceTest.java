/*
 * Calls the package service through its generated binder proxy, as a client process would. The apk
 * helper compiles, with aapt, a small manifest holding a SEND activity, a launcher activity, a
 * service, a receiver and a provider, plus a CAMERA permission. The tests install that APK, then
 * check lookups, filter-based resolution, per-user enabled settings and uninstall, and also check
 * that the data survives a rebuilt service singleton. setUp uninstalls the package first, since
 * the package database can outlive a single test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;
import android.os.Binder;

import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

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
    private IPackageManager service;

    @Before
    public void setUp() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        service = new IPackageManager.Stub.Proxy(PackageManagerService.getDefault());
        // Clears any copy left by an earlier test, so each test starts with the package absent.
        service.uninstallPackage(PKG, false);
    }

    /** A small APK made with aapt: an activity, a service, a receiver and a provider. */
    private File apk() throws Exception {
        // TemporaryFolder.newFile fails if the file already exists, so apk() can run only once per
        // test.
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG
                + "\" android:versionCode=\"3\" android:versionName=\"1.2\"><uses-permission android:name=\"android.permission.CAMERA\"/>"
                + "<application><activity android:name=\".Share\">" + filter("android.intent.action.SEND", "<category android:name=\"android.intent.category.DEFAULT\"/><data android:mimeType=\"text/plain\"/>")
                + "</activity><activity android:name=\".Main\">" + filter("android.intent.action.MAIN", "<category android:name=\"android.intent.category.LAUNCHER\"/>")
                + "</activity><service android:name=\".Sync\">" + filter(PKG + ".SYNC", "") + "</service><receiver android:name=\".Boot\">"
                + filter("android.intent.action.BOOT_COMPLETED", "") + "</receiver><provider android:name=\".Store\" android:authorities=\"" + PKG
                + ".store\">" + filter(PKG + ".STORE", "") + "</provider></application></manifest>")
                .getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), "small.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return apk;
    }

    private static String filter(String action, String more) {
        return "<intent-filter><action android:name=\"" + action + "\"/>" + more + "</intent-filter>";
    }

    /** The resolved components' names after the package's. */
    private static String names(ParceledListSlice<ResolveInfo> list) {
        StringBuilder names = new StringBuilder();
        // Each name loses the package prefix, so com.example.small.Share becomes ".Share"; an
        // empty list gives "".
        for (ResolveInfo info : list.getList()) names.append(info.getComponentInfo().name.substring(PKG.length()));
        return names.toString();
    }

    @Test
    public void installQueryAndUninstall() throws Exception {
        // The two null arguments are the other install inputs, left unset here; the result's
        // message is shown if the install fails.
        ResultParcel result = service.installPackage(apk().getPath(), null, null);
        assertTrue(result.message, result.isSuccess());
        assertEquals(PKG, result.packageName);
        assertTrue(service.isPackageInstalled(PKG));
        assertEquals("1.2", service.getPackageInfo(PKG, 0).versionName);
        int uid = service.getPackageUid(PKG, 0, 0);
        // The assigned uid must be at least FIRST_APPLICATION_UID and must map back to the package
        // name.
        assertTrue(uid >= PackageManagerService.FIRST_APPLICATION_UID);
        assertEquals(PKG, service.getNameForUid(uid));
        assertEquals(PKG + ".Main", service.getActivityInfo(new ComponentName(PKG, PKG + ".Main"), 0, 0).name);
        assertEquals(PKG + ".Sync", service.getServiceInfo(new ComponentName(PKG, PKG + ".Sync"), 0, 0).name);
        assertEquals(PKG + ".Boot", service.getReceiverInfo(new ComponentName(PKG, PKG + ".Boot"), 0, 0).name);
        assertEquals(PKG + ".Store", service.resolveContentProvider(PKG + ".store", 0, 0).name);
        // The service is found by its action alone, through the manifest filter.
        assertEquals(PKG + ".Sync", service.resolveService(new Intent(PKG + ".SYNC"), null, 0, 0).serviceInfo.name);
        Intent launch = service.getLaunchIntentForPackage(PKG);
        assertEquals(PKG + ".Main", launch.getComponent().getClassName());
        assertTrue(Intent.ACTION_MAIN.equals(launch.getAction()) && launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        // CAMERA is declared in the manifest and counts as granted; RECORD_AUDIO is not declared
        // and is denied.
        assertEquals(PackageManager.PERMISSION_GRANTED, service.checkPermission("android.permission.CAMERA", PKG, 0));
        assertEquals(PackageManager.PERMISSION_DENIED, service.checkPermission("android.permission.RECORD_AUDIO", PKG, 0));
        assertTrue(service.getInstalledPackageNames().contains(PKG));
        assertEquals(uid, PackageDatabase.getInstance().findPackage(PKG).uid);
        String host = RuntimeEnvironment.getApplication().getPackageName();
        // The install went through the host, so the host's package name is stored as the referrer,
        // both by the service and in the database.
        assertEquals(host, service.getReferrer(PKG));
        assertEquals(host, PackageDatabase.getInstance().findPackage(PKG).referrer);

        // A restarted server takes the package back from its database.
        Field instance = PackageManagerService.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Clearing the singleton makes getDefault build a fresh service, which must rebuild the
        // package from the database with the same uid and referrer.
        instance.set(null, null);
        service = new IPackageManager.Stub.Proxy(PackageManagerService.getDefault());
        assertEquals(uid, service.getPackageUid(PKG, 0, 0));
        assertEquals(uid, service.resolveService(new Intent(PKG + ".SYNC"), null, 0, 0).serviceInfo.applicationInfo.uid);
        assertEquals(host, service.getReferrer(PKG));

        assertTrue(service.uninstallPackage(PKG, false));
        assertFalse(service.isPackageInstalled(PKG));
        assertNull(service.getPackageInfo(PKG, 0));
        assertNull(service.resolveService(new Intent(PKG + ".SYNC"), null, 0, 0));
        assertNull(PackageDatabase.getInstance().findPackage(PKG));
        // Uninstall also removes the package's permission record from the database.
        assertNull(PackageDatabase.getInstance().queryPermissionUid(PKG, "android.permission.CAMERA"));
    }

    /** An implicit intent resolves only the components whose manifest filters match it. */
    @Test
    public void intentsResolveByTheManifestFilters() throws Exception {
        assertTrue(service.installPackage(apk().getPath(), null, null).isSuccess());
        Intent send = new Intent(Intent.ACTION_SEND);
        assertEquals(".Share", names(service.queryIntentActivities(send, "text/plain", 0, 0)));
        // The SEND filter declares text/plain, so an image/png type finds nothing.
        assertEquals("", names(service.queryIntentActivities(send, "image/png", 0, 0)));
        assertEquals(".Boot", names(service.queryIntentReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), null, 0, 0)));
        assertEquals("", names(service.queryIntentReceivers(new Intent(PKG + ".PING"), null, 0, 0)));
        assertEquals(".Sync", names(service.queryIntentServices(new Intent(PKG + ".SYNC"), null, 0, 0)));
        assertEquals("", names(service.queryIntentServices(new Intent(PKG + ".OTHER"), null, 0, 0)));
        assertEquals(".Store", names(service.queryIntentContentProviders(new Intent(PKG + ".STORE"), null, 0, 0)));
        assertEquals("", names(service.queryIntentContentProviders(new Intent(PKG + ".OTHER"), null, 0, 0)));
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        // Main has no SEND filter, while MAIN with no type still matches Main.
        assertFalse(service.activitySupportsIntent(main, send, "text/plain"));
        assertTrue(service.activitySupportsIntent(new ComponentName(PKG, PKG + ".Share"), send, "text/plain"));
        assertTrue(service.activitySupportsIntent(main, new Intent(Intent.ACTION_MAIN), null));
        // Boot is the package's only receiver, so it is the first entry, and it carries its parsed
        // intent filters.
        ReceiverInfo boot = (ReceiverInfo) service.getReceiverInfos(PKG, null, 0, false).getList().get(0);
        assertTrue(boot.filters.get(0).hasAction(Intent.ACTION_BOOT_COMPLETED));
    }

    /** A component disabled for the user resolves neither by filter nor by name until enabled; uninstall forgets the state. */
    @Test
    public void disabledComponentResolvesNoMore() throws Exception {
        assertTrue(service.installPackage(apk().getPath(), null, null).isSuccess());
        ComponentName share = new ComponentName(PKG, PKG + ".Share");
        Intent send = new Intent(Intent.ACTION_SEND);
        // Arguments are the component, the new state, the flags and the user id, here user 0.
        service.setComponentEnabledSetting(share, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0, 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, service.getComponentEnabledSetting(share, 0));
        assertEquals("", names(service.queryIntentActivities(send, "text/plain", 0, 0)));
        // Even an explicit component name does not resolve while the component is disabled.
        assertNull(service.resolveIntent(new Intent().setComponent(share), null, 0, 0));
        service.setComponentEnabledSetting(share, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0, 0);
        assertEquals(".Share", names(service.queryIntentActivities(send, "text/plain", 0, 0)));
        assertEquals(share, service.resolveIntent(new Intent().setComponent(share), null, 0, 0).getComponentInfo().getComponentName());

        // With its only launcher activity disabled, the package has no launch intent.
        service.setComponentEnabledSetting(new ComponentName(PKG, PKG + ".Main"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0, 0);
        assertNull(service.getLaunchIntentForPackage(PKG));
        // Disabling Share again makes activitySupportsIntent refuse it, even for an intent its
        // filter accepts.
        service.setComponentEnabledSetting(share, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0, 0);
        assertFalse(service.activitySupportsIntent(share, send, "text/plain"));
        assertTrue(service.uninstallPackage(PKG, false));
        // After uninstall the per-user state is forgotten and reads as the default.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, service.getComponentEnabledSetting(share, 0));
    }

    /** A binder that is not the local service converts to a proxy, call after call. */
    @Test
    public void stubAsInterfaceWrapsARemoteBinder() {
        Binder remote = new Binder();
        for (int i = 0; i < 4; i++) {
            // A plain Binder has no local interface, so each call has to wrap it in a new proxy.
            assertTrue(IPackageManager.Stub.asInterface(remote) instanceof IPackageManager.Stub.Proxy);
        }
    }

    @Test
    public void unknownPackageAndFailedInstall() throws Exception {
        assertNull(service.getPackageInfo("com.example.none", 0));
        // An unknown package gives -1 as its uid rather than throwing.
        assertEquals(-1, service.getPackageUid("com.example.none", 0, 0));
        assertFalse(service.uninstallPackage("com.example.none", false));
        ResultParcel missing = service.installPackage(new File(tmp.getRoot(), "missing.apk").getPath(), null, null);
        assertFalse(missing.isSuccess());
        // newFile creates an empty file, which must fail to install just as a missing path does.
        File notApk = tmp.newFile("bad.apk");
        assertFalse(service.installPackage(notApk.getPath(), null, null).isSuccess());
        assertFalse(service.isPackageInstalled(PKG));
    }
}
