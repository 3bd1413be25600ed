/*
 * Reads an HTTP body sent with chunked transfer coding from the codec's buffered input, one chunk
 * at a time. read parses each hex size line and passes through at most that many bytes by way of
 * the base class read. At the zero-size chunk it reads the trailer headers and calls complete.
 * close drains any unread rest or, failing that, marks the connection unusable.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ChunkedSource extends BodySourceBase {
    public final HttpStreamCodec codec;
    /**
     * -1 means no size line has been read yet. 0 means the current chunk's data is consumed and
     * its line terminator still follows.
     */
    public long bytesRemainingInChunk = -1;
    public boolean hasMoreChunks = true;

    public ChunkedSource(HttpStreamCodec httpStreamCodec, EndpointUrl endpointUrl) {
        super(httpStreamCodec, endpointUrl);
        // Fails fast with a NullPointerException if endpointUrl is null.
        endpointUrl.getClass();
        this.codec = httpStreamCodec;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Only a body with chunks left needs draining. If HttpUtil.discard returns false or
        // throws, the connection is marked unusable and the exchange is completed without
        // trailers.
        if (this.hasMoreChunks) {
            TimeZone timeZone = HttpUtil.UTC;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean z = false;
            try {
                // Lets the IOException handler below compile.
                if (false) {
                    throw (IOException) null;
                }
                z = HttpUtil.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!z) {
                this.codec.connection.markUnusable();
                complete(HttpStreamCodec.NO_TRAILERS);
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(long j, ByteStore sink) {
        try {
            HttpStreamCodec codec = this.codec;
            ConnectionCarrier carrier = codec.carrier;
            if (this.closed) {
                Errors.illegalState("closed");
                return 0L;
            }
            if (!this.hasMoreChunks) {
                return -1L;
            }
            long j2 = this.bytesRemainingInChunk;
            if (j2 == 0 || j2 == -1) {
                // At 0 the previous chunk's data has been read, so the line ending after it is
                // consumed before the next size line.
                if (j2 != -1) {
                    ((BufferedInput) carrier.source).readLineStrict(Long.MAX_VALUE);
                }
                try {
                    BufferedInput input = (BufferedInput) carrier.source;
                    ByteStore buffer = input.buffer;
                    // Scans the digits in place, requesting more input as needed, so that
                    // readHexLong below sees the whole size. A NumberFormatException raised here
                    // or by readHexLong is turned into a ProtocolException.
                    input.require(1L);
                    int index = 0;
                    // The chunk size must start with a hex digit.
                    while (true) {
                        int next = index + 1;
                        if (!input.request(next)) {
                            break;
                        }
                        byte b = buffer.getByte(index);
                        // '0'-'9', 'a'-'f', 'A'-'F'
                        if (b >= 48 && b <= 57 || b >= 97 && b <= 102 || b >= 65 && b <= 70) {
                            index = next;
                            continue;
                        }
                        if (index == 0) {
                            RadixCheck.check(16);
                            String hex = Integer.toString(b, 16);
                            throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x".concat(hex));
                        }
                        break;
                    }
                    this.bytesRemainingInChunk = buffer.readHexLong();
                    String string = TextTrim.trim(((BufferedInput) carrier.source).readLineStrict(Long.MAX_VALUE)).toString();
                    // For the size line "1a;name=v" the size is 26 and the rest ";name=v" is
                    // accepted. For "1a x" the rest is "x", which lacks the leading ';' and is
                    // rejected.
                    if (this.bytesRemainingInChunk < 0 || (string.length() > 0 && !TextPrefix.startsWith(string, ";", false))) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemainingInChunk + string + '\"');
                    }
                } catch (NumberFormatException e) {
                    throw new ProtocolException(e.getMessage());
                }
                // A zero-size chunk ends the body: the trailer headers are read and passed to
                // complete, and later reads return -1 until the source is closed.
                if (this.bytesRemainingInChunk == 0) {
                    this.hasMoreChunks = false;
                    complete(codec.headerReader.readHeaders());
                }
                if (!this.hasMoreChunks) {
                    return -1L;
                }
            }
            // Reads at most the requested count, at most 8192 bytes, and never past the end of the
            // current chunk.
            long jH = super.read(Math.min(j, Math.min(8192L, this.bytesRemainingInChunk)), sink);
            // With 26 bytes left in a chunk and a request of 100000, at most 26 bytes are asked
            // for. A result of -1 means the stream ended mid-chunk, which marks the connection
            // unusable and fails with a ProtocolException.
            if (jH == -1) {
                codec.connection.markUnusable();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                complete(HttpStreamCodec.NO_TRAILERS);
                throw protocolException;
            }
            this.bytesRemainingInChunk -= jH;
            return jH;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
