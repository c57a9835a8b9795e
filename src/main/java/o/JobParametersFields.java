/*
 * Reflective handles to JobParameters' private jobId and callback fields;
 * JobParametersCheck.fieldsReachable requires both non-null for ProxyJobService to forward jobs.
 */
package o;

import android.app.job.JobParameters;
import android.os.IBinder;

/** Private fields of JobParameters. */
public final class JobParametersFields {
    public static final FieldRef<Integer> jobId = FieldRef.bind(JobParameters.class, "jobId");
    public static final FieldRef<IBinder> callback = FieldRef.bind(JobParameters.class, "callback");

    private JobParametersFields() {
    }
}
