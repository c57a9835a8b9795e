/*
 * Relays a byte stream from a writer on a Unix-domain socket pair into a destination file
 * descriptor. The constructor creates the connected pair. A caller gives getClientSocket() to the
 * writer, sets the destination with setOutput(), then starts the thread. run() reads commands from
 * the server end: write frames are copied to the output, fsync frames flush it and echo their
 * header back as an acknowledgement, and a close frame flushes, closes and acknowledges before the
 * loop stops. However run() ends, forceClose() then closes the output and both socket ends.
 */
package o;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteOrder;

public class FileBridge extends Thread {
    private static final String TAG = "com.calvitia.sdk.server.virtualservice.pm.installer.Application";
    /**
     * Command codes sit in the first four header bytes and are read big-endian.
     */
    private static final int CMD_WRITE = 1;
    private static final int CMD_FSYNC = 2;
    private static final int CMD_CLOSE = 3;
    /**
     * Only write frames use the second four header bytes; fsync and close frames ignore them.
     */
    private static final int HEADER_SIZE = 8;
    private static int sIndex;
    private static int sFlag = 1;
    /**
     * run() reads from server, and client is handed to the writer; socketpair in the constructor
     * fills both.
     */
    private final FileDescriptor server = new FileDescriptor();
    private final FileDescriptor client = new FileDescriptor();
    /**
     * Set by a close command or by forceClose(); volatile, so isClosed() on another thread sees
     * the change.
     */
    private volatile boolean closed;
    /**
     * Destination for copied bytes; set it before start(), since write, fsync and close frames all
     * use it.
     */
    private FileDescriptor output;

    static {
        int next = sIndex + 19;
        sFlag = next % 128;
        if (next % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    public FileBridge() {
        try {
            // Connected stream sockets: bytes written to client arrive in order at server, and
            // acknowledgements written to server arrive at client.
            Os.socketpair(OsConstants.AF_UNIX, OsConstants.SOCK_STREAM, 0, server, client);
        } catch (ErrnoException ignored) {
            // The errno detail is dropped, and construction fails with an unchecked exception
            // instead.
            throw new RuntimeException("Failed to create bridge");
        }
    }

    public boolean isClosed() {
        Boolean none = null;
        sFlag = (sIndex + 109) % 128;
        boolean result = closed;
        int next = sIndex + 85;
        sFlag = next % 128;
        if (next % 2 == 0) {
            none.booleanValue();
            return result;
        }
        return result;
    }

    /**
     * closeQuietly logs close errors rather than throwing, so a failed close of one descriptor
     * does not stop the others from closing.
     */
    public void forceClose() {
        sIndex = (sFlag + 1) % 128;
        closeQuietly(output);
        closeQuietly(server);
        closeQuietly(client);
        closed = true;
        int next = sIndex + 79;
        sFlag = next % 128;
        if (next % 2 == 0) {
            Object none = null;
            int hashCode = none.hashCode();
        }
    }

    public void setOutput(FileDescriptor output) {
        int current = sIndex;
        sFlag = (current + 57) % 128;
        this.output = output;
        sFlag = (current + 33) % 128;
    }

    public FileDescriptor getClientSocket() {
        int next = sFlag = (sIndex + 7) % 128;
        FileDescriptor socket = client;
        sIndex = (next + 17) % 128;
        return socket;
    }

    @Override
    public void run() {
        try {
            byte[] buffer = new byte[8192];
            // Each frame starts with an 8-byte header: a command, then for data frames the payload length.
            while (true) {
                // A short header read ends the loop normally: a partial header, end of stream
                // (read returns -1) and EAGAIN (read returns 0) all do this.
                if (read(server, buffer, 0, HEADER_SIZE) != HEADER_SIZE) {
                    break;
                }
                sIndex = (sFlag + 109) % 128;
                int command = ByteArrays.readInt(buffer, 0, ByteOrder.BIG_ENDIAN);
                // Unknown command codes match no branch, so their header is skipped and the loop
                // reads the next frame.
                if (command == CMD_WRITE) {
                    sFlag = (sIndex + 21) % 128;
                    // Example: a header of 00 00 00 01 00 00 30 00 is a write of 12288 bytes,
                    // copied as 8192 and then 4096, or in smaller pieces if reads return less.
                    int remaining = ByteArrays.readInt(buffer, 4, ByteOrder.BIG_ENDIAN);
                    sIndex = (sFlag + 123) % 128;
                    while (remaining > 0) {
                        // The header buffer is reused for the payload. Capping at 8192 keeps the
                        // read inside the array and never past this frame into the next header.
                        int count = read(server, buffer, 0, Math.min(8192, remaining));
                        // Here -1 means the writer closed in mid-payload, so the frame is
                        // incomplete; a 0 from EAGAIN just loops again.
                        if (count == -1) {
                            throw new IOException("Unexpected EOF; still expected " + remaining + " bytes");
                        }
                        write(output, buffer, 0, count);
                        remaining -= count;
                    }
                } else if (command == CMD_FSYNC) {
                    Os.fsync(output);
                    // The buffer still holds the received header, because fsync frames have no
                    // payload, and it goes back as the acknowledgement.
                    write(server, buffer, 0, HEADER_SIZE);
                } else if (command == CMD_CLOSE) {
                    // The output is flushed and closed before the acknowledgement, so the writer
                    // hears back only after the data is synced.
                    Os.fsync(output);
                    Os.close(output);
                    closed = true;
                    write(server, buffer, 0, HEADER_SIZE);
                    break;
                }
            }
        } catch (ErrnoException | IOException e) {
            // Errors are logged and end the thread; the finally block still closes every
            // descriptor.
            Log.wtf(TAG, "Failed during bridge", e);
            return;
        } finally {
            forceClose();
        }
        sFlag = (sIndex + 51) % 128;
    }

    /**
     * Closes fd unless it is null or already invalid; an ErrnoException from close is logged, not
     * thrown.
     */
    public static void closeQuietly(FileDescriptor fd) {
        int current = sIndex;
        int next = current + 123;
        sFlag = next % 128;
        if (next % 2 == 0) {
            int trap = 69 / 0;
        }
        if (fd == null) {
            sFlag = (current + 5) % 128;
            return;
        }
        int after = current + 61;
        sFlag = after % 128;
        if ((after % 2 == 0 ? '2' : 'F') != 'F') {
            FileBridge none = null;
            fd.valid();
            none.hashCode();
        } else if (!fd.valid()) {
            sFlag = (sIndex + 5) % 128;
            return;
        }
        try {
            Os.close(fd);
        } catch (ErrnoException e) {
            ServerLog.exception(e);
        }
        sFlag = (sIndex + 5) % 128;
    }

    /**
     * Makes one read with no retry. It returns the count read, or -1 at end of stream (when
     * Os.read gives 0). It returns 0 when byteCount is 0 or when a non-blocking descriptor reports
     * EAGAIN. Other errno failures become IOException.
     */
    public static int read(FileDescriptor in, byte[] buffer, int byteOffset, int byteCount) throws IOException {
        sFlag = (sIndex + 93) % 128;
        ArrayBounds.checkOffsetAndCount(buffer.length, byteOffset, byteCount);
        if (!(byteCount == 0)) {
            try {
                int read = Os.read(in, buffer, byteOffset, byteCount);
                if (read == 0) {
                    sIndex = (sFlag + 39) % 128;
                    read = -1;
                }
                return read;
            } catch (ErrnoException e) {
                if (e.errno == OsConstants.EAGAIN) {
                    return 0;
                }
                throw new IOException(e);
            }
        }
        return 0;
    }

    /**
     * Bounds are checked before any write; errno failures become IOException.
     */
    public static void write(FileDescriptor out, byte[] buffer, int offset, int length) throws IOException {
        ArrayBounds.checkOffsetAndCount(buffer.length, offset, length);
        if (length == 0) {
            return;
        }
        while (length > 0) {
            int next = sIndex + 69;
            sFlag = next % 128;
            if (next % 2 == 0) {
                try {
                    int written = Os.write(out, buffer, offset, length);
                    length <<= written;
                    offset %= written;
                } catch (ErrnoException e) {
                    throw new IOException(e);
                }
            } else {
                try {
                    // Os.write may write fewer bytes than asked, so the rest is retried from the
                    // moved offset until length reaches 0.
                    int written = Os.write(out, buffer, offset, length);
                    length -= written;
                    offset += written;
                } catch (ErrnoException e) {
                    throw new IOException(e);
                }
            }
        }
        sIndex = (sFlag + 105) % 128;
    }
}
