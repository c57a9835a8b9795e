/*
 * Drives SdkApi as a host would, with ServerProcess attached to the test application and
 * ConfigurationManagerService's static instance cleared before each test. The tests install an APK
 * from the test resources and store package and global configuration. They read the stored
 * configuration back through fresh service instances and ask for package directories by kind. The
 * directory tests install first, because a package that is not installed gets a directory under
 * its owner's storage instead.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK interface as a host calls it, with the server started in this process. */
@RunWith(RobolectricTestRunner.class)
public class SdkApiTest {
    private static final String APP = "com.example.virtualapp";
    private Context host;
    private SdkApi sdk;

    @Before
    public void startServer() throws Exception {
        host = RuntimeEnvironment.getApplication();
        ServerProcess.attach(host);
        // Static state outlives a test: the configuration service must open this test's preferences.
        java.lang.reflect.Field service = ConfigurationManagerService.class.getDeclaredField("instance");
        service.setAccessible(true);
        // With the static field set to null, the next getDefault in this test sees no earlier
        // instance.
        service.set(null, null);
        sdk = SdkApiImpl.getDefault();
    }

    private String apk() {
        // The APK comes from the root of the test classpath; getResource returns null if it is
        // missing, and this call then throws.
        return getClass().getResource("/virtual-app.apk").getPath();
    }

    @Test
    public void installsAnApkAndFailsOnAMissingFile() {
        ResultParcel installed = sdk.installPackage(apk());
        assertTrue(installed.message, installed.isSuccess());
        assertEquals(APP, installed.packageName);
        ResultParcel missing = sdk.installPackage("/no/such.apk");
        assertEquals(ResultParcel.FAILED, missing.status);
        // The failure message names the path exactly as it was passed in.
        assertEquals("no APK at /no/such.apk", missing.message);
    }

    @Test
    public void packageConfigurationIsSetAndReadBack() {
        PackageConfiguration conf = new PackageConfiguration();
        conf.packageName = APP;
        conf.settings.put("locale", "fr");
        sdk.setPackageConfiguration(conf, true);
        assertEquals(conf, ConfigurationManagerService.getDefault().getPackageConfiguration(APP));
        // A new service instance reads the stored JSON.
        assertEquals(conf, new ConfigurationManagerService().getPackageConfiguration(APP));
        // A package with nothing stored gets PackageConfiguration.DEFAULT_CONFIG rather than null.
        assertEquals(PackageConfiguration.DEFAULT_CONFIG, new ConfigurationManagerService().getPackageConfiguration("other"));
    }

    @Test
    public void sourceDirectoryOfAnInstalledPackage() {
        sdk.installPackage(apk());
        // The source directory is the package's folder under the host's files directory, for
        // example files/packages/com.example.virtualapp.
        assertEquals(new File(host.getFilesDir(), "packages/" + APP), sdk.getDirectory(APP, host.getPackageName(), "source"));
    }

    @Test
    public void directoriesOfThePackagesEnvironmentElseOfTheOwnersStorage() {
        sdk.installPackage(apk());
        // root is the directory that holds the host's data directory; the expected paths below are
        // built from root and a package name.
        File root = new File(host.getApplicationInfo().dataDir).getParentFile();
        // The install keeps the external directories under its installer's (the host's) storage.
        File installed = new File(root, host.getPackageName() + "/virtual/external");
        assertEquals(new File(installed, "data/" + APP), sdk.getDirectory(APP, "owner", "external_data"));
        assertEquals(new File(installed, "obb/" + APP), sdk.getDirectory(APP, "owner", "external_obb"));
        // An unknown package has no environment at all.
        assertEquals(new File(root, "owner/virtual/app/missing"), sdk.getDirectory("missing", "owner", "source"));
    }

    @Test
    public void storedGlobalConfigurationDecidesTheSubscribedEvents() {
        ConfigurationContext conf = new ConfigurationContext();
        conf.subscribedEvents = new int[] {1010};
        sdk.setConfiguration(conf, true);
        // This is a fresh instance, so its answers come from what setConfiguration stored rather
        // than from an object already in memory.
        ConfigurationManagerService service = new ConfigurationManagerService();
        assertTrue(service.isEventSubscribed(1010));
        assertFalse(service.isEventSubscribed(7));
        // After the array on conf is emptied, the default service no longer reports 1010 as
        // subscribed.
        conf.subscribedEvents = new int[0];
        assertFalse(ConfigurationManagerService.getDefault().isEventSubscribed(1010));
    }
}
