/*
 * Adapts an InputStream into a ByteSource that reads straight into the sink's tail segment, checks
 * the timeout policy before each read, and closes the stream on close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final TimeoutPolicy timeout;

    public InputStreamSource(InputStream input, TimeoutPolicy timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            try {
                // A zero-byte request returns 0 at once, with no timeout check and no change to
                // the sink.
                if (byteCount == 0L) {
                    return 0L;
                }
                this.timeout.throwIfReached();
                // Bytes land in the tail's data array starting at its limit, with no intermediate
                // copy.
                BufferSegment tail = sink.writableSegment(1);
                // Copies no more than requested and no more than the tail's free space. E.g. limit
                // 8000 allows at most 192 bytes.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                // At end of stream a tail with no unread bytes (pos equals limit) is unlinked and
                // recycled so no empty segment stays in the sink; -1 is returned in both cases.
                if (bytesRead == -1) {
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return -1L;
                }
                // limit and sink.size advance together, so the buffer's size matches what its
                // segments hold.
                tail.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                if (SocketErrors.isSocketFailure(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ')';
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
