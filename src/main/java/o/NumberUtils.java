package o;

/** Number parsing for process names and stub ids. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int parseInt(String text) {
        return Integer.parseInt(text.trim());
    }

    public static String toString(int value) {
        return String.valueOf(value);
    }
}
