/*
 * Converts an app's scheduled job into a proxy job owned by the host, and converts it back.
 * createProxyJob copies the JobInfo through a Parcel, gives it a hashed id and points it at
 * ProxyJobService. It stores the original id, uid and component in the copy's extras under four
 * private keys. restoreOriginalJob and getOwnerUid read those keys back from a JobInfo. When the
 * proxy runs, fromParameters turns the JobParameters extras into an instance, and
 * removeStoredExtras strips the same keys from them.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

public class JobProxyInfo {
    /**
     * These four keys share the job's extras bundle with whatever keys the app itself set.
     */
    private static final String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    // Parity-tracking counters; the odd branches they guard are never taken.
    private static int counterA = 1;
    private static final String KEY_COMPONENT_CLASS = "__job_component_class__";
    private static int counterB;
    private static final String KEY_UID = "__job_uid__";
    private static final String KEY_JOB_ID = "__job_id__";
    private int jobId;
    private int uid;
    /**
     * Id the proxy job runs under, taken from JobParameters.getJobId. The app's own id is held
     * separately in jobId.
     */
    private final int hostId;
    private ComponentName service;

    private JobProxyInfo(int hostId) {
        this.hostId = hostId;
    }

    public static int hostJobId(int uid, int jobId) {
        // Hashes the string "uid_jobId". For example, uid 10050 and job 3 hash "10050_3". The same
        // pair always yields the same proxy id, but distinct pairs can land on the same value.
        int id = Math.abs((uid + "_" + jobId).hashCode());
        counterB = (counterA + 101) % 128;
        return id;
    }

    /**
     * Returns the uid that createProxyJob stored. It returns null when the job has no extras or no
     * uid key, so jobs that were not proxied give null.
     */
    public static Integer getOwnerUid(JobInfo jobInfo) {
        int next = counterA + 5;
        counterB = next % 128;
        PersistableBundle extras = jobInfo.getExtras();
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        if (extras == null) {
            return null;
        }
        if (extras.containsKey(KEY_UID)) {
            counterA = (counterB + 17) % 128;
            return extras.getInt(KEY_UID);
        }
        return null;
    }

    /**
     * Reverses createProxyJob. Returns null for a null job, null extras or no stored package. A
     * missing stored id falls back to the job's current id.
     */
    public static JobInfo restoreOriginalJob(JobInfo jobInfo) {
        int counter = counterA;
        counterB = (counter + 63) % 128;
        if (jobInfo != null) {
            counter += 47;
            counterB = counter % 128;
            PersistableBundle extras = jobInfo.getExtras();
            if (counter % 2 != 0) {
                ((JobProxyInfo) null).hashCode();
            }
            if (extras != null) {
                int originalJobId = extras.getInt(KEY_JOB_ID, jobInfo.getId());
                String packageName = extras.getString(KEY_COMPONENT_PACKAGE);
                String className = extras.getString(KEY_COMPONENT_CLASS);
                // Both the package and the class must be non-empty; a proxy built from a job
                // without a service fails this check.
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                    // Works on a parcel copy, so the job passed in keeps its extras and ids while
                    // the copy's proxy keys are removed.
                    JobInfo restored = copyJobInfo(jobInfo);
                    PersistableBundle restoredExtras = restored.getExtras();
                    restoredExtras.remove(KEY_COMPONENT_PACKAGE);
                    restoredExtras.remove(KEY_COMPONENT_CLASS);
                    restoredExtras.remove(KEY_JOB_ID);
                    restoredExtras.remove(KEY_UID);
                    // JobInfo exposes no setters for its id or service, so both are written
                    // through the JobInfoFields handles.
                    JobInfoFields.jobId.set(restored, originalJobId);
                    JobInfoFields.service.set(restored, new ComponentName(packageName, className));
                    return restored;
                }
            }
        }
        int next = counterA + 19;
        counterB = next % 128;
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Deep-copies a JobInfo through a pooled Parcel. The position is rewound to 0 so that
     * createFromParcel reads from the start rather than from the end of the written data. The
     * parcel is recycled once the copy exists.
     */
    private static JobInfo copyJobInfo(JobInfo jobInfo) {
        Parcel parcel;
        int next = counterA + 31;
        counterB = next % 128;
        if (next % 2 != 0) {
            parcel = Parcel.obtain();
            jobInfo.writeToParcel(parcel, 1);
        } else {
            parcel = Parcel.obtain();
            jobInfo.writeToParcel(parcel, 0);
        }
        parcel.setDataPosition(0);
        JobInfo copy = JobInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        counterB = (counterA + 9) % 128;
        return copy;
    }

    /**
     * Builds the proxy copy. Its id becomes the hostJobId hash and its service becomes
     * ProxyJobService in the host package, while the original id, uid and component go into
     * extras.
     */
    public static JobInfo createProxyJob(int uid, JobInfo jobInfo) {
        int next = counterB + 85;
        counterA = next % 128;
        // The proxy id depends only on the uid and the original id, so scheduling the same app job
        // again gives the same host id.
        int proxyJobId = hostJobId(uid, jobInfo.getId());
        JobInfo proxyJobInfo = copyJobInfo(jobInfo);
        int sdkInt = Build.VERSION.SDK_INT;
        int minSdk = next % 2 != 0 ? 28 : 78;
        // Below API 31 the required network's capabilities get the single uid set
        if (sdkInt >= minSdk && sdkInt < Build.VERSION_CODES.S) {
            int later = counterA + 65;
            counterB = later % 128;
            NetworkRequest requiredNetwork = proxyJobInfo.getRequiredNetwork();
            NetworkCapabilities capabilities = NetworkRequestRef.networkCapabilities.get(requiredNetwork);
            if (later % 2 != 0) {
                Object[] args = new Object[1];
                args[1] = ServerProcess.getHostUid();
                NetworkCapabilitiesRef.setSingleUid.invoke(capabilities, args);
            } else {
                NetworkCapabilitiesRef.setSingleUid.invoke(capabilities, ServerProcess.getHostUid());
            }
        }
        PersistableBundle extras = proxyJobInfo.getExtras();
        // A job built without extras gets a new bundle, set into the copy's field, so the keys
        // written below travel with the copy.
        if (extras == null) {
            extras = new PersistableBundle();
            JobInfoFields.extras.set(proxyJobInfo, extras);
        }
        extras.putInt(KEY_JOB_ID, jobInfo.getId());
        extras.putInt(KEY_UID, uid);
        ComponentName service = jobInfo.getService();
        // A job without a service stores no component keys, so restoreOriginalJob returns null
        // for it.
        if (service != null) {
            extras.putString(KEY_COMPONENT_PACKAGE, service.getPackageName());
            extras.putString(KEY_COMPONENT_CLASS, service.getClassName());
            counterB = (counterA + 83) % 128;
        }
        // ComponentName(Context, Class) takes its package from the host context, so the proxy job
        // targets the host's ProxyJobService.
        ComponentName proxyService = new ComponentName(ServerProcess.getContext(), ProxyJobService.class);
        // The id and service are replaced only after their original values have been saved into
        // the extras.
        JobInfoFields.jobId.set(proxyJobInfo, proxyJobId);
        JobInfoFields.service.set(proxyJobInfo, proxyService);
        counterB = (counterA + 25) % 128;
        return proxyJobInfo;
    }

    /**
     * Returns null for null parameters, or when the extras lack KEY_JOB_ID, meaning the job was
     * not built by createProxyJob. A missing uid reads as 0, and service stays null when no
     * package was stored.
     */
    public static JobProxyInfo fromParameters(JobParameters jobParameters) {
        counterA = (counterB + 23) % 128;
        if (jobParameters != null) {
            PersistableBundle extras = jobParameters.getExtras();
            if (extras.containsKey(KEY_JOB_ID)) {
                JobProxyInfo jobProxyInfo = new JobProxyInfo(jobParameters.getJobId());
                jobProxyInfo.jobId = extras.getInt(KEY_JOB_ID);
                jobProxyInfo.uid = extras.getInt(KEY_UID);
                String packageName = extras.getString(KEY_COMPONENT_PACKAGE);
                String className = extras.getString(KEY_COMPONENT_CLASS);
                if (!TextUtils.isEmpty(packageName)) {
                    int next = counterA + 53;
                    counterB = next % 128;
                    boolean empty = TextUtils.isEmpty(packageName);
                    if (next % 2 != 0) {
                        int unused = 75 / 0;
                    }
                    if (empty) {
                        return jobProxyInfo;
                    }
                    jobProxyInfo.service = new ComponentName(packageName, className);
                }
                return jobProxyInfo;
            }
        }
        return null;
    }

    /**
     * Removes all four keys, but only when KEY_JOB_ID is present; null parameters or null extras
     * leave nothing to do.
     */
    public static void removeStoredExtras(JobParameters jobParameters) {
        if (jobParameters == null) {
            return;
        }
        PersistableBundle extras = jobParameters.getExtras();
        if (extras != null) {
            counterB = (counterA + 49) % 128;
            if (extras.containsKey(KEY_JOB_ID)) {
                extras.remove(KEY_JOB_ID);
                extras.remove(KEY_UID);
                extras.remove(KEY_COMPONENT_PACKAGE);
                extras.remove(KEY_COMPONENT_CLASS);
                counterB = (counterA + 61) % 128;
            }
        }
    }

    /**
     * Uid of the app that scheduled the original job, as stored in the extras.
     */
    public int getUid() {
        int counter = counterA;
        counterB = (counter + 93) % 128;
        int value = this.uid;
        int next = counter + 21;
        counterB = next % 128;
        if (next % 2 != 0) {
            int unused = 80 / 0;
        }
        return value;
    }

    /**
     * The app's original job id, not the proxy id the system ran.
     */
    public int getJobId() {
        int next = counterB = (counterA + 29) % 128;
        int value = this.jobId;
        counterA = (next + 19) % 128;
        return value;
    }

    /**
     * Proxy id from the running JobParameters; for a proxy built here it equals hostJobId(uid,
     * jobId).
     */
    public int getHostJobId() {
        int next = counterA + 23;
        counterB = next % 128;
        int value = this.hostId;
        if (next % 2 != 0) {
            ((JobProxyInfo) null).hashCode();
        }
        counterA = (counterB + 85) % 128;
        return value;
    }

    /**
     * Null when the proxy's extras held no component package.
     */
    public ComponentName getService() {
        int next = counterA = (counterB + 69) % 128;
        ComponentName componentName = this.service;
        int after = next + 87;
        counterB = after % 128;
        if (after % 2 != 0) {
            ((JobProxyInfo) null).hashCode();
        }
        return componentName;
    }

    public String toString() {
        String text = "JobProxyInfo{uid=" + this.uid + ", id=" + this.jobId + ", hostId=" + this.hostId + ", service=" + this.service + "}";
        counterA = (counterB + 89) % 128;
        return text;
    }
}
