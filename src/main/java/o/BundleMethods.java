package o;

import android.os.Bundle;

/** Bundle.setDefusable(boolean), hidden. */
public final class BundleMethods {
    public static final PrintWriter<Void> setDefusable = PrintWriter.bind(Bundle.class, "setDefusable", boolean.class);

    private BundleMethods() {
    }
}
