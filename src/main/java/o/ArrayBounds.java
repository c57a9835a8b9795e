package o;

/** Range checks of array arguments. */
public final class ArrayBounds {
    private ArrayBounds() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset..offset+count lies within arrayLength. */
    public static void checkOffsetAndCount(int arrayLength, int offset, int count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException("length=" + arrayLength + "; regionStart=" + offset
                    + "; regionLength=" + count);
        }
    }
}
