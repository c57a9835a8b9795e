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
        int next = currentState + 111;
        previousState = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        Object none = null;
        none.hashCode();
        return false;
    }
}
