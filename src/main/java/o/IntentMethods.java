/*
 * Binds Intent's hidden putExtra(String, IBinder) reflectively so packExtras can store a caller
 * binder as an extra.
 */
package o;

import android.content.Intent;
import android.os.IBinder;

/** Intent.putExtra(String, IBinder), hidden. */
public final class IntentMethods {
    public static final MethodRef<Intent> putExtra = MethodRef.bind(Intent.class, "putExtra", String.class, IBinder.class);

    private IntentMethods() {
    }
}
