package o;

/** The lock and working state of ServiceRegistry's character decoder. */
public final class DecodeCharsState {
    public static final Object LOCK = new Object();
    public static int step;
    public static int index;
}
