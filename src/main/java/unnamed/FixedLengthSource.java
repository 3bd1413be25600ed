/*
 * Reads a response body of known length and never asks the base read for more than the bytes still
 * owed. Once the count reaches zero, it signals completion with empty trailers. If the stream ends
 * early, the connection is marked broken and the read fails with a ProtocolException. Closing
 * before the body is used up tries to discard the rest, and marks the connection broken if that
 * fails.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends BodySourceBase {
    public final StreamCodec owner;
    public long remaining;

    public FixedLengthSource(StreamCodec exchangeCodec, kg4 request, long contentLength) {
        super(exchangeCodec, request);
        this.owner = exchangeCodec;
        this.remaining = contentLength;
        // A zero-length body is complete at once, so the first read returns -1 without touching
        // the stream.
        if (this.remaining == 0L) {
            complete(HeaderSet.EMPTY);
        }
    }

    public final void close() {
        if (!this.closed) {
            if (this.remaining != 0L) {
                boolean discarded = false;

                try {
                    // Reading off the leftover bytes, within the limit of 100 passed to discard,
                    // lets the connection stay usable; an IOException is treated as a failed
                    // discard.
                    discarded = StreamUtils.discard(this, 100);
                } catch (IOException e) {
                    // a failed discard counts as not discarded
                }

                if (!discarded) {
                    this.owner.connection.markBroken();
                    complete(StreamCodec.TRUNCATED_TRAILERS);
                }
            }

            this.closed = true;
        }
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        if (byteCount < 0L) {
            Failures.illegalArgument(ListFactory.concat("byteCount < 0: ", byteCount));
            return 0L;
        } else if (this.closed) {
            CoroutineErrors.raiseStateError("closed");
            return 0L;
        } else if (this.remaining == 0L) {
            return -1L;
        } else {
            // The request is capped at what remains; for example, with 10 bytes remaining and a
            // byteCount of 8192, only 10 bytes are asked for.
            long read = super.read(sink, Math.min(this.remaining, byteCount));
            if (read == -1L) {
                this.owner.connection.markBroken();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                complete(StreamCodec.TRUNCATED_TRAILERS);
                // Completion with truncated trailers happens before the exception is thrown, so
                // the body is settled even on failure.
                throw sneakyThrow(e);
            }

            // Remaining drops only by the bytes actually read, which may be fewer than requested.
            this.remaining -= read;
            if (this.remaining == 0L) {
                complete(HeaderSet.EMPTY);
            }

            return read;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
