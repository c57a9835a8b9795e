package o;

import android.os.Binder;

/**
 * A service that the registry registers, whose calls are outside this part of the program: a plain
 * binder under its registered name.
 */
public final class DatePickerDialog extends Binder {
    private static final DatePickerDialog INSTANCE = new DatePickerDialog();

    public static DatePickerDialog getDefault() {
        return INSTANCE;
    }
}
