package o;

/** The lock and index of ServiceRegistry's byte decoder. */
public final class DecodeBytesState {
    public static final Object LOCK = new Object();
    public static int index;
}
