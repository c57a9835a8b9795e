package o;

import android.content.pm.ParceledListSlice;

import java.util.List;

/**
 * Wraps a list for a binder reply.
 */
public final class ParceledLists {
    private ParceledLists() {
    }

    public static <T extends android.os.Parcelable> ParceledListSlice<T> wrap(List<T> list) {
        return new ParceledListSlice<>(list);
    }
}
