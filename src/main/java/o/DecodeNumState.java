package o;

/** The lock and working state of ServiceRegistry's table decoder. */
public final class DecodeNumState {
    public static final Object LOCK = new Object();
    public static int tableIndex;
    public static char current;
    public static char previous;
    public static int position;
}
