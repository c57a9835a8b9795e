package o;

import android.app.IApplicationThread;
import android.os.IBinder;
import android.os.IInterface;

/** The platform's app thread interface of a process, from its binder. */
public final class OnLongClickListener {
    private OnLongClickListener() {
    }

    public static IInterface getDefaultImpl(IBinder appThread) {
        return IApplicationThread.Stub.asInterface(appThread);
    }
}
