package o;

/**
 * SDK constants; SdkApiBase returns getDefaultImpl and setDefaultImpl.
 */
public final class Theme {
    public static final String asBinder = "com.calvitia.sdk";
    public static final String asInterface = "release";
    public static final int getDefaultImpl = 11011;
    public static final String setDefaultImpl = "1.1.0-beta11-patch14";

    public static final boolean onTransact = false;
}
