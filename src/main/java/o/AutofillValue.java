package o;

/** The host package, from which the provider authorities are made. */
public final class AutofillValue {
    private AutofillValue() {
    }

    public static String asBinder() {
        return AccessibilityEventSource.asBinder();
    }
}
