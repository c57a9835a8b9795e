/*
 * Holds a reflective handle to Bundle's hidden setDefusable(boolean) method, created when the
 * class initializes.
 */
package o;

import android.os.Bundle;

/** Bundle.setDefusable(boolean), hidden. */
public final class BundleMethods {
    public static final MethodRef<Void> setDefusable = MethodRef.bind(Bundle.class, "setDefusable", boolean.class);

    private BundleMethods() {
    }
}
