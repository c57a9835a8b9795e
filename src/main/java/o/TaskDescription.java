package o;

/**
 * Compile-time constants. Java inlines them into callers, so a change needs those callers
 * recompiled.
 */
public final class TaskDescription {
    public static final String ActivityViewModelLazyKt = "google_map";
    public static final String ActivityViewModelLazyKt$viewModels$factoryPromise$1 = "1.5.4_11.51.0704";

    public static final String asInterface = "release";

    public static final boolean getDefaultImpl = false;

    public static final int RemoteActionCompatParcelizer = 1325;

    public static final long setDefaultImpl = 4092L;

    public static final String write = "com.gbox.android";

    public static final String onTransact = "com.gbox.";

    public static final String asBinder = "com.gbox.com.google.android.apps.maps";

    public static final int invoke = 150401;

    public static final String read = "abi32Google_map";

    public static final String IconCompatParcelizer = "abi32";
}
