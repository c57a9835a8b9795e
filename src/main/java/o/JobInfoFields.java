package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;

/** Private final fields of JobInfo, which has no setters for them. */
public final class JobInfoFields {
    public static final FieldRef<Integer> jobId = FieldRef.bind(JobInfo.class, "jobId");
    public static final FieldRef<ComponentName> service = FieldRef.bind(JobInfo.class, "service");
    public static final FieldRef<PersistableBundle> extras = FieldRef.bind(JobInfo.class, "extras");

    private JobInfoFields() {
    }
}
