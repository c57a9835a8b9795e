package o;

import android.content.Intent;
import android.os.IBinder;

/**
 * Intent.putExtra(String, IBinder), hidden. Named so, not o.Throwable, which would hide
 * java.lang.Throwable from every file of package o.
 */
public final class IntentMethods {
    public static final MethodRef<Intent> putExtra = MethodRef.bind(Intent.class, "putExtra", String.class, IBinder.class);

    private IntentMethods() {
    }
}
