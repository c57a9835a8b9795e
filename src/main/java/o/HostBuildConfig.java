package o;

/**
 * The host build's compile-time constants. Java inlines them into callers, so a change needs those callers
 * recompiled.
 */
public final class HostBuildConfig {
    public static final String ActivityViewModelLazyKt = "google_map";
    public static final String VERSION_NAME = "1.5.4_11.51.0704";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1325;

    public static final long setDefaultImpl = 4092L;

    public static final String write = "com.gbox.android";

    public static final String onTransact = "com.gbox.";

    public static final String APPLICATION_ID = "com.gbox.com.google.android.apps.maps";

    public static final int invoke = 150401;

    public static final String FLAVOR = "abi32Google_map";

    public static final String IconCompatParcelizer = "abi32";
}
