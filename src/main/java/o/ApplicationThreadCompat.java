package o;

import android.os.IBinder;
import android.os.IInterface;

/** Wraps an app's ApplicationThread binder as the framework's IApplicationThread. */
public class ApplicationThreadCompat {
    public static IInterface asInterface(IBinder appThread) {
        return android.app.IApplicationThread.Stub.asInterface(appThread);
    }
}
