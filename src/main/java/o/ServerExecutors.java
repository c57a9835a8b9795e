package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The server's background executors. */
public final class ServerExecutors {
    private ServerExecutors() {
    }

    public static ExecutorService newCachedPool() {
        return Executors.newCachedThreadPool();
    }

    public static ExecutorService newFixedPool(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
