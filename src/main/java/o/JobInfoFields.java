package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;

/** Private final fields of JobInfo, which has no setters for them. */
public final class JobInfoFields {
    public static final OutputStreamWriter<Integer> jobId = OutputStreamWriter.bind(JobInfo.class, "jobId");
    public static final OutputStreamWriter<ComponentName> service = OutputStreamWriter.bind(JobInfo.class, "service");
    public static final OutputStreamWriter<PersistableBundle> extras = OutputStreamWriter.bind(JobInfo.class, "extras");

    private JobInfoFields() {
    }
}
