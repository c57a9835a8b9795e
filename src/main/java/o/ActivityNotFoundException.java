package o;

/** The lock and index of ServiceRegistry's byte decoder. */
public final class ActivityNotFoundException {
    public static final Object asBinder = new Object();
    public static int setDefaultImpl;
}
