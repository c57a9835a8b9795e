package o;

/** Shared state of PermissionManagerService's embedded-string decoder, used under the lock. */
public final class PermissionDecoderState {
    public static final Object lock = new Object();
    /** The decoding key. */
    public static int key;
    /** The position being decoded. */
    public static int index;

    private PermissionDecoderState() {
    }
}
