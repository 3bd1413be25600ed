/*
 * Byte-order-aware input stream that can seek to an absolute position. It marks the underlying
 * stream at its start and rewinds to that mark when it must move backwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedInputStream(InputStream inputStream) {
        super(inputStream);
        // Without mark support, reset could not return to the start, so such streams are rejected
        // at construction.
        if (!inputStream.markSupported()) {
            CoroutineErrors.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // A read limit of Integer.MAX_VALUE keeps the mark valid however far the stream is read.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        int current = this.position;
        if (current > target) {
            // Seeking backwards: rewind to the start and skip forward from there.
            this.position = 0;
            this.stream.reset();
        } else {
            // A forward seek skips only the distance from the current position: at position 10,
            // seeking to 40 skips 30, while at position 100, seeking to 40 resets and skips 40.
            target -= current;
        }
        skipFully((int) target);
    }

    public SeekableByteOrderedInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
