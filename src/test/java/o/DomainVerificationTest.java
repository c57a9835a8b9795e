/*
 * Builds a one-activity APK with aapt, installs it through the package service, then asks the
 * domain verification service for each user's state of that package. The activity's BROWSABLE
 * https filter names a single web host, and the first test expects that host to map to the
 * selected state. It also expects a stable identifier per package and user, and null for a package
 * that was never installed. The second test sends the same query through the generated client
 * proxy over a plain Binder, with no service behind it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;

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
public class DomainVerificationTest {
    private static final String PKG = "com.example.links";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPackageGetsItsWebHostsAndKeepsOneIdPerUser() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG
                + "\"><application><activity android:name=\".Main\"><intent-filter>"
                + "<action android:name=\"android.intent.action.VIEW\"/><category android:name=\"android.intent.category.BROWSABLE\"/>"
                + "<data android:scheme=\"https\" android:host=\"links.example.com\"/></intent-filter></activity></application></manifest>")
                .getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), "links.apk");
        // aapt must be on the PATH and the framework resource APK must sit at this path; the -I
        // include is what lets the android: attributes compile. Exit code 0 is required before the
        // install below runs.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
        PackageManagerService.getDefault().installPackage(apk.getPath(), null, null);
        DomainVerificationManagerService service = DomainVerificationManagerService.getDefault();
        DomainVerificationUserState state = service.getDomainVerificationUserState(PKG, 0);
        // The host comes from the android:host of the single https data element, so the map is
        // expected to hold exactly that key.
        assertEquals(Integer.valueOf(DomainVerificationUserState.DOMAIN_STATE_SELECTED), state.getHostToStateMap().get("links.example.com"));
        // A second query for user 0 must give back the same identifier, while user 10 gets a
        // different one, so identifiers are kept per package and per user rather than made fresh
        // on each call.
        assertEquals(state.getIdentifier(), service.getDomainVerificationUserState(PKG, 0).getIdentifier());
        assertNotEquals(state.getIdentifier(), service.getDomainVerificationUserState(PKG, 10).getIdentifier());
        // A package name the service never installed gives null rather than an empty state.
        assertNull(service.getDomainVerificationUserState("com.example.none", 0));
    }

    @Test
    public void aBinderThatDoesNotServeTheCallAnswersNoState() throws Exception {
        // A binder of no such service leaves the call unhandled; with no default implementation
        // set, the proxy reads the empty reply as no state.
        aidl.IDomainVerificationManager client = aidl.IDomainVerificationManager.Stub.asInterface(new Binder());
        assertNull(client.getDomainVerificationUserState(PKG, 0));
        assertNull(client.getDomainVerificationUserState(PKG, 10));
    }
}
