package o;

/** An install step that failed, with the install result code the package service reports. */
public class AlarmManager extends Exception {
    public final int error;

    public AlarmManager(int error, String message) {
        super(message);
        this.error = error;
    }
}
