package o;

/** Shared state of Widget's embedded-string decoder, used under the lock asInterface. */
public final class DeviceAdminInfo {
    public static final Object asInterface = new Object();
    /** The decoding key. */
    public static int setDefaultImpl;
    /** The position being decoded. */
    public static int onTransact;

    private DeviceAdminInfo() {
    }
}
