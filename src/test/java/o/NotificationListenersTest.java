/*
 * Checks NotificationManagerService in two ways. The first installs an aapt-built APK with one
 * notification listener service and expects that listener to be offered only once the host's own
 * stub listener is enabled in secure settings. The second expects an id recorded with an original
 * id to map back to it, and a plain id to map to itself. Each test makes its own service instance.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.calvitia.sdk.proxy.NotificationServiceStub;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenersTest {
    private static final String PKG = "com.google.android.projection.gearhead";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aVirtualListenerIsOfferedOnceTheHostListenerIsEnabled() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG
                + "\"><application><service android:name=\".Listener\" android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\">"
                + "<intent-filter><action android:name=\"android.service.notification.NotificationListenerService\"/></intent-filter>"
                + "</service></application></manifest>").getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), "listener.apk");
        // aapt must be on the PATH and the framework resource APK present at this path; a non-zero
        // exit fails the test before install.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
        PackageManagerService.getDefault().installPackage(apk.getPath(), null, null);
        NotificationManagerService notifications = new NotificationManagerService();
        notifications.refreshAndBindListeners();
        // Before the host listener is enabled, the list is the empty string and not null.
        assertEquals("", notifications.getAvaliableNotificationListeners());
        // The setting holds flattened package/class names, here the host's stub listener, which
        // the refresh below is expected to read.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                RuntimeEnvironment.getApplication().getPackageName() + "/" + NotificationServiceStub.class.getName());
        notifications.refreshAndBindListeners();
        // After the refresh the installed listener is listed in the same package/class form, with
        // the short name expanded to the full class.
        assertEquals(PKG + "/" + PKG + ".Listener", notifications.getAvaliableNotificationListeners());
    }

    @Test
    public void aNotificationAddedWithoutOriginsAnswersItsOwnIdAsTheOriginal() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        NotificationManagerService notifications = new NotificationManagerService();
        // Id 11 is stored together with original id 1, while id 12 below is added without any
        // origin.
        notifications.addNotificationWithOrigin(11, 1, "t", "origin", "p", 0);
        notifications.addNotification(12, "t", "p", 0);
        // Looked up by id, tag, package and user, 11 answers its original 1 and 12 answers itself.
        assertEquals(1, notifications.getOrgNotificationId(11, "t", "p", 0));
        assertEquals(12, notifications.getOrgNotificationId(12, "t", "p", 0));
    }
}
