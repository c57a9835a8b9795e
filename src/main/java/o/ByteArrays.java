package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Numbers in byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** The int stored at offset of src in the given byte order. */
    public static int readInt(byte[] src, int offset, ByteOrder order) {
        return ByteBuffer.wrap(src).order(order).getInt(offset);
    }
}
