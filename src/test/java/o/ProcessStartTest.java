package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.jni.Native;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Starting an app process through the activity manager, in stub 1 of the host. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {
    private static final String PKG = "com.example.proc";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Stub 1's provider: starts the process and answers with its pid and client. */
    public static class StubProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            if ("_stub_init_process_".equals(method)) {
                result.putInt("pid", 4242);
                result.putBinder("client", new NoCopySpan.Application() {
                    @Override
                    public IBinder getAppThread() {
                        return new Binder();
                    }

                    @Override
                    public void handleNewIntent(String creator, IBinder token, Intent intent) {
                    }

                    @Override
                    public void finishActivity(IBinder token) {
                    }
                });
            }
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void providerAcquireStartsTheProcessInAFreeStub() throws Exception {
        AccessibilityEventSource.attach(RuntimeEnvironment.getApplication());
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG
                + "\"><application><activity android:name=\".Main\"/></application></manifest>").getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), "proc.apk");
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
        assertTrue(new ActivityTransitionCoordinator.Activity.Application(ApplicationThreadConstants.getDefault())
                .installPackage(apk.getPath(), null, null).isSuccess());
        Robolectric.setupContentProvider(StubProvider.class, AccessibilityEventSource.asBinder() + ".calvitia.stub.provider1");

        ElapsedRealtimeLong manager = ElapsedRealtimeLong.getDefault();
        assertNull(manager.findProcessLocked(PKG));
        ProviderInfo info = new ProviderInfo();
        info.packageName = PKG;
        info.processName = PKG;
        info.authority = "";
        assertNull(manager.acquireProviderClient(0, info));

        FloatRange process = manager.findProcessLocked(PKG);
        assertNotNull(process);
        assertEquals(1, process.stubId);
        assertEquals(4242, process.getPid());
        assertEquals(process.uid, Native.getPidSelfUid(4242));
        assertTrue(!manager.needBlockPermTargetActivity());
    }
}
