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

    /** The app id of uid, without its user. */
    public static int onTransact(int uid) {
        return uid % 100000;
    }

    /** The user id of uid. */
    public static int asBinder(int uid) {
        return uid / 100000;
    }

    /** The user id of the calling uid. */
    public static int onTransact() {
        return asBinder(android.os.Binder.getCallingUid());
    }
}
