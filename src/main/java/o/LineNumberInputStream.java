package o;

import android.os.Binder;
import android.os.UserHandle;

/** Virtual uid arithmetic: a uid is userId * 100000 + appId, as on Android. */
public class LineNumberInputStream {
    public static final int PER_USER_RANGE = 100000;

    /** The app id of a uid. */
    public static int onTransact(int uid) {
        return uid % PER_USER_RANGE;
    }

    /** The user id of a uid. */
    public static int asBinder(int uid) {
        return uid / PER_USER_RANGE;
    }

    /** The user id of the calling uid. */
    public static int onTransact() {
        return asBinder(Binder.getCallingUid());
    }

    public static UserHandle getDefaultImpl(int userId) {
        return UserHandle.of(userId);
    }
}
