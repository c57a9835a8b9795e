package o;

import android.os.Binder;
import android.os.UserHandle;

/** User handles and ids; a uid is userId * 100000 + appId, as on Android. */
public final class UserHandles {
    public static final int PER_USER_RANGE = 100000;

    private UserHandles() {
    }

    /** The handle of user userId. */
    public static UserHandle of(int userId) {
        return UserHandle.of(userId);
    }

    /** The app id of a uid. */
    public static int getAppId(int uid) {
        return uid % PER_USER_RANGE;
    }

    /** The user id of a uid. */
    public static int getUserId(int uid) {
        return uid / PER_USER_RANGE;
    }

    /** The user id of the calling uid. */
    public static int getCallingUserId() {
        return getUserId(Binder.getCallingUid());
    }
}
