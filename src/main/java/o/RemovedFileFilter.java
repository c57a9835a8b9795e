package o;

import java.io.File;
import java.io.FileFilter;

class RemovedFileFilter implements FileFilter {
    private static int previousState;

    private static int currentState = 1;

    RemovedFileFilter() {
    }

    @Override
    public boolean accept(File file) {
        currentState = (previousState + 117) % 128;
        if (!file.isDirectory()) {
            if (!file.getName().endsWith(".removed")) {
                if (RemovedMarkers.isMarkedRemoved(file)) {
                    previousState = (currentState + 33) % 128;
                    return false;
                }
                previousState = (currentState + 125) % 128;
                return true;
            }
            currentState = (previousState + 75) % 128;
            return false;
        }
        currentState = (previousState + 81) % 128;
        int i = currentState + 111;
        previousState = i % 128;
        if (i % 2 == 0) {
            return false;
        }
        Object v = null;
        v.hashCode();
        return false;
    }
}
