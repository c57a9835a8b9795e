package o;

/** An install step that failed, with the install result code the package service reports. */
public class InstallException extends Exception {
    public final int error;

    public InstallException(int error, String message) {
        super(message);
        this.error = error;
    }
}
