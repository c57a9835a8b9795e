package o;

/** The lock and working state of ServiceRegistry's table decoder. */
public final class AssetManager {
    public static final Object getDefaultImpl = new Object();
    public static int asInterface;
    public static char setDefaultImpl;
    public static char asBinder;
    public static int onTransact;
}
