package app;

/**
 * Told by JobServiceContext, once, that the job under the given host job id has ended.
 */
public interface JobEndListener {
    void onJobEnded(int hostJobId);
}
