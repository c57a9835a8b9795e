package o;

import java.io.File;

/**
 * A file counts as removed when a marker named after it with ".removed" added stands beside it.
 */
public final class RemovedMarkers {
    private RemovedMarkers() {
    }

    public static boolean isMarkedRemoved(File file) {
        return new File(file.getPath() + ".removed").exists();
    }
}
