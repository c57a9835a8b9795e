package o;

/** The lock and index of the block decoders (ServiceRegistry, MediaPermissions). */
public final class DecodeStrState {
    public static final Object LOCK = new Object();
    public static int index;
}
