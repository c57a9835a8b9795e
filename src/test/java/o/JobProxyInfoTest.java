/*
 * Checks JobProxyInfo, which rewrites an app's JobInfo into a host proxy job and reads the app's
 * job back from either the proxy JobInfo or the JobParameters the host delivers. The app's id, uid
 * and component travel as reserved extras in the proxy, alongside the app's own extras. Reading
 * back strips those keys, and anything that was never rewritten reads as null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.os.PersistableBundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rewrite of an app's job into a proxy job, and the read-back on both sides. */
@RunWith(RobolectricTestRunner.class)
public class JobProxyInfoTest {
    private static final ComponentName APP_JOB = new ComponentName("com.example.app", "com.example.app.SyncJob");

    @Before
    public void setUp() {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
    }

    private static JobParameters params(int jobId, PersistableBundle extras) {
        // Only the job id and extras matter to the reads under test; every other constructor
        // argument is null, 0 or false.
        return new JobParameters(null, null, jobId, extras, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void rewriteKeepsTheAppsExtrasAndReadBackLeavesTheProxyAsItWas() {
        PersistableBundle appExtras = new PersistableBundle();
        appExtras.putString("account", "a@b");
        // Arguments are the owner's uid and the app's job; the proxy keeps the app extras next to
        // the reserved ones.
        JobInfo proxy = JobProxyInfo.createProxyJob(10001, new JobInfo.Builder(5, APP_JOB).setExtras(appExtras).build());

        JobInfo restored = JobProxyInfo.restoreOriginalJob(proxy);
        assertEquals(5, restored.getId());
        assertEquals(APP_JOB, restored.getService());
        assertEquals("a@b", restored.getExtras().getString("account"));
        // A size of 1 shows the reserved keys were removed from the restored extras, leaving only
        // the app's account entry.
        assertEquals(1, restored.getExtras().size());
        assertEquals(Integer.valueOf(10001), JobProxyInfo.getOwnerUid(proxy));
        // The proxy's id is the absolute hash of uid and app id joined by an underscore, here
        // "10001_5".
        assertEquals(Math.abs("10001_5".hashCode()), proxy.getId());
    }

    @Test
    public void aJobThatWasNeverRewrittenReadsBackAsNothing() {
        JobInfo plain = new JobInfo.Builder(5, APP_JOB).build();
        assertNull(JobProxyInfo.restoreOriginalJob(plain));
        assertNull(JobProxyInfo.getOwnerUid(plain));
        assertNull(JobProxyInfo.restoreOriginalJob((JobInfo) null));
        // Extras without the reserved keys give null, as does a null JobParameters below.
        assertNull(JobProxyInfo.fromParameters(params(5, new PersistableBundle())));
        assertNull(JobProxyInfo.fromParameters((JobParameters) null));
    }

    @Test
    public void proxyParametersGiveTheAppsIdUidAndComponentThenLoseTheReservedKeys() {
        PersistableBundle extras = JobProxyInfo.createProxyJob(10001, new JobInfo.Builder(5, APP_JOB).build()).getExtras();
        // The host's id, 777, is deliberately unlike the app's 5, so getHostJobId and getJobId can
        // be told apart.
        JobParameters params = params(777, extras);

        JobProxyInfo info = JobProxyInfo.fromParameters(params);
        assertEquals(5, info.getJobId());
        assertEquals(10001, info.getUid());
        assertEquals(777, info.getHostJobId());
        assertEquals(APP_JOB, info.getService());
        // The reserved keys are removed from the parameters' own bundle; it held nothing else, so
        // it ends empty.
        JobProxyInfo.removeStoredExtras(params);
        assertTrue(params.getExtras().isEmpty());
    }

    @Test
    public void storedIdWithoutAComponentLeavesTheServiceUnset() {
        PersistableBundle extras = new PersistableBundle();
        // Only the job id key is present; with no component keys the service is null, and a
        // missing uid reads as 0.
        extras.putInt("__job_id__", 5);
        JobProxyInfo info = JobProxyInfo.fromParameters(params(777, extras));
        assertNull(info.getService());
        assertEquals(0, info.getUid());
    }
}
