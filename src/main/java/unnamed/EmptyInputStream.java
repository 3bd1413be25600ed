/*
 * An input stream whose behavior depends on mode. Mode 0 is always at end of stream, so both read
 * methods return -1. Every other mode yields zero bytes without end, and mode 1 also reports every
 * requested byte as skipped.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    /**
     * Shared mode-0 instance for callers that need a stream with no content.
     */
    public static final EmptyInputStream EMPTY = new EmptyInputStream((byte) 0);
    public final byte mode;

    public EmptyInputStream(byte b) {
        this.mode = b;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                // InputStream's default bulk read calls read() once per byte, so in these modes
                // the range is filled with zeros.
                return super.read(b, off, len);
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (this.mode) {
            case 1:
                return n;
            default:
                return super.skip(n);
        }
    }

    @Override
    public final int read() {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                return 0;
        }
    }
}
