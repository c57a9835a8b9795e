package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The server's background executors. */
public final class BlobBackupHelper {
    private BlobBackupHelper() {
    }

    public static ExecutorService getDefaultImpl() {
        return Executors.newCachedThreadPool();
    }

    public static ExecutorService getDefaultImpl(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
