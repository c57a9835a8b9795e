package core;

import java.util.Objects;

final class ArrayUtils {
    static int indexOfFirst(Object[] array, Object value) {
        return indexOf(array, value, 0);
    }

    /** The first index at or after start that holds value, or -1. */
    static int indexOf(Object[] array, Object value, int start) {
        for (int i = Math.max(start, 0); i < array.length; i++) {
            if (Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
