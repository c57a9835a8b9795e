package o;

/** The lock and index of the block decoders (ServiceRegistry, MediaPermissions). */
public final class BackupDataOutput {
    public static final Object asBinder = new Object();
    public static int getDefaultImpl;
}
