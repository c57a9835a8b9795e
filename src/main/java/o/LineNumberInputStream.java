package o;

import android.os.UserHandle;

/** User handles and ids. */
public final class LineNumberInputStream {
    private LineNumberInputStream() {
    }

    /** The handle of user userId. */
    public static UserHandle getDefaultImpl(int userId) {
        return UserHandle.of(userId);
    }
}
