/*
 * A sink that discards everything: write consumes the given byte count from the buffer, and flush
 * and close do nothing.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class ByteSinkAdapter implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(Buffer buffer, long j) {
        buffer.skip(j);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
