package o;

/**
 * Checked when ProxyJobService is created: the JobParameters fields it rewrites for each job (the
 * job id and the callback) must be reachable, or no job can be forwarded.
 */
public final class JobParameters {
    private JobParameters() {
    }

    public static boolean asBinder() {
        try {
            return NoSuchFieldError.jobId != null && NoSuchFieldError.callback != null;
        } catch (Throwable th) {
            FilePermission.asInterface("ProxyJobService: JobParameters fields unreachable", th);
            return false;
        }
    }
}
