package o;

/**
 * Checked when ProxyJobService is created: the JobParameters fields it rewrites for each job (the
 * job id and the callback) must exist on this SDK, or no job can be forwarded.
 */
public final class JobParametersCheck {
    private JobParametersCheck() {
    }

    public static boolean fieldsReachable() {
        boolean reachable = JobParametersFields.jobId != null && JobParametersFields.callback != null;
        if (!reachable) {
            ServerLog.error("ProxyJobService: JobParameters has no jobId or callback field");
        }
        return reachable;
    }
}
