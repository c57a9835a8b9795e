package o;

/**
 * A package operation that failed, with its PackageManager.INSTALL_FAILED_* code, e.g. -4 when no
 * uid is left for a new package.
 */
public class AlarmManager extends Exception {
    public final int error;

    public AlarmManager(int error, String message) {
        super(message);
        this.error = error;
    }
}
