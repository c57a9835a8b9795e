package o;

/**
 * SDK constants; SdkApiBase returns VERSION_CODE and VERSION_NAME.
 */
public final class SdkConstants {
    public static final String PACKAGE = "com.calvitia.sdk";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 11011;
    public static final String VERSION_NAME = "1.1.0-beta11-patch14";

    public static final boolean DEBUG = false;
}
