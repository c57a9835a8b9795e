/*
 * Checks how the activity manager starts a virtual app's process inside one of the host's stub
 * slots, and forgets it when it dies. Each test installs a package built with aapt and registers
 * StubProvider under the host's three stub provider authorities. Asking the activity manager for a
 * provider client of the package then calls the stub provider, which hands back a pid and a client
 * binder. The client stores its death recipient in the static death field, so a test ends a
 * process by calling death.binderDied(). Because death and nextPid are static, their values carry
 * over from one test to the next.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
    /** What the last started client's death is told to. */
    static IBinder.DeathRecipient death;
    /**
     * Each stub process start takes the next value, so two starts in one run never report the same
     * pid.
     */
    static int nextPid = 4242;

    /** A stub's provider: starts the process and answers with its pid and client. */
    public static class StubProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // Only the process-start method is answered; any other method gets an empty bundle.
            if ("_stub_init_process_".equals(method)) {
                result.putInt("pid", nextPid++);
                result.putBinder("client", new IProcessClient.Stub() {
                    @Override
                    public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
                        // Kept so the test can fake the client's death later; a later start
                        // replaces the earlier recipient.
                        death = recipient;
                    }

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

    /** Installs an APK of package pkg made with aapt, as a user installs it; its receiver takes pkg.PING. */
    private void install(String pkg) throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        // Each package gets its own folder for its manifest; TemporaryFolder.newFolder refuses a
        // name it has already made, so a given package can be installed only once per test.
        File manifest = new File(tmp.newFolder(pkg), "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg
                + "\"><application><activity android:name=\".Main\"/><receiver android:name=\".R\"><intent-filter><action android:name=\"" + pkg
                + ".PING\"/></intent-filter></receiver></application></manifest>").getBytes(StandardCharsets.UTF_8));
        File apk = new File(tmp.getRoot(), pkg + ".apk");
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
        assertTrue(new IPackageManager.Stub.Proxy(PackageManagerService.getDefault())
                .installPackage(apk.getPath(), null, null).isSuccess());
        // The three stub authorities are registered again on each install; in the first test the
        // process lands in stub 1.
        for (int stub = 1; stub <= 3; stub++) {
            Robolectric.setupContentProvider(StubProvider.class, ServerProcess.getHostPackageName() + ".calvitia.stub.provider" + stub);
        }
    }

    /** Asks the activity manager for pkg's process, as a broadcast to a static receiver does. */
    private static ProcessRecord start(String pkg) {
        ProviderInfo info = new ProviderInfo();
        info.packageName = pkg;
        info.processName = pkg;
        // An empty authority, with the package and process names set, is enough for
        // acquireProviderClient to start pkg's process; the client it returns is null, so the
        // started process is looked up by package instead.
        info.authority = "";
        assertNull(ActivityManagerService.getDefault().acquireProviderClient(0, info));
        return ActivityManagerService.getDefault().findProcessLocked(pkg);
    }

    @Test
    public void providerAcquireStartsTheProcessInAFreeStub() throws Exception {
        install(PKG);
        ActivityManagerService manager = ActivityManagerService.getDefault();
        assertNull(manager.findProcessLocked(PKG));
        ProcessRecord process = start(PKG);
        assertNotNull(process);
        assertEquals(1, process.stubId);
        // The native side reports the record's own uid for the record's pid.
        assertEquals(process.uid, Native.getPidSelfUid(process.getPid()));
        assertTrue(!manager.needBlockPermTargetActivity());
        // The record lists its package, so the lookups by package find it.
        assertEquals(java.util.Collections.singletonList(process), ProcessList.getDefault().getRecordsByPackage(PKG));
        assertTrue(ProcessList.getDefault().hasProcess(PKG, false));
    }

    @Test
    public void aBroadcastStartsOnlyThePackagesWhoseReceiversMatch() throws Exception {
        String hit = PKG + ".hit", miss = PKG + ".miss";
        install(hit);
        install(miss);
        new BroadcastDispatcher().sendBroadcast(new Intent(hit + ".PING"));
        // The broadcast may be recorded only after sendBroadcast returns: the loop waits up to 10
        // seconds, checking every 10 ms, until the application has recorded an intent.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty(); ) Thread.sleep(10);
        // Exactly one intent reaches the application, and only the package whose receiver filters
        // hit.PING gets a process.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertNotNull(ActivityManagerService.getDefault().findProcessLocked(hit));
        assertNull(ActivityManagerService.getDefault().findProcessLocked(miss));
        // Ends the process the broadcast started, through the recipient its client linked last.
        death.binderDied();
    }

    @Test
    public void aDeadProcessIsForgottenAndStartsAgainInAFreeStub() throws Exception {
        String pkg = PKG + ".dies";
        install(pkg);
        ProcessRecord process = start(pkg);
        // Fakes the death of the client linked during start.
        death.binderDied();
        assertNull(ActivityManagerService.getDefault().findProcessLocked(pkg));
        // After the death the native side returns -1 for the old pid, and the stub that process
        // used is free again.
        assertEquals(-1, Native.getPidSelfUid(process.getPid()));
        assertTrue(ProcessList.getDefault().isStubIdFree(process.stubId));
        ProcessRecord again = start(pkg);
        // The restart reuses the freed stub, but since nextPid only grows it gets another pid.
        assertEquals(process.stubId, again.stubId);
        assertTrue(again.getPid() != process.getPid());
        death.binderDied();
    }
}
