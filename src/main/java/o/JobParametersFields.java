package o;

import android.app.job.JobParameters;
import android.os.IBinder;

/** Private fields of JobParameters. */
public final class JobParametersFields {
    public static final OutputStreamWriter<Integer> jobId = OutputStreamWriter.bind(JobParameters.class, "jobId");
    public static final OutputStreamWriter<IBinder> callback = OutputStreamWriter.bind(JobParameters.class, "callback");

    private JobParametersFields() {
    }
}
