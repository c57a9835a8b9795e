package o;

/** Number parsing for process names and stub ids. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int asInterface(String text) {
        return Integer.parseInt(text.trim());
    }

    public static String getDefaultImpl(int value) {
        return String.valueOf(value);
    }
}
