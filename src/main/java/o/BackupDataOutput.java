package o;

/** Shared state of the embedded-string decoders, used under the lock asBinder. */
public final class BackupDataOutput {
    public static final Object asBinder = new Object();
    /** The position being decoded. */
    public static int getDefaultImpl;

    private BackupDataOutput() {
    }
}
