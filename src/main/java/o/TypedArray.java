package o;

/** The lock and working state of ServiceRegistry's character decoder. */
public final class TypedArray {
    public static final Object setDefaultImpl = new Object();
    public static int getDefaultImpl;
    public static int asInterface;
}
