/*
 * Adapts two byte sources to InputStream, chosen by kind: 0 reads straight from a SegmentBuffer,
 * and any other value treats the source as a SourceReader that refills its own buffer from its
 * upstream source in 8192-byte requests whenever that buffer is empty. The reader paths check the
 * closed flag first; on a closed reader they log "closed" through PlatformLogger and report 0
 * instead of throwing. transferTo has a segment-copying fast path only for kind 1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final ByteSource source;
    public final byte kind;

    public SourceInputStream(ByteSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    private final void noop() {}

    @Override
    public final int available() {
        long max;
        switch (this.kind) {
            case 0:
                // The buffered size is a long, so it is capped at Integer.MAX_VALUE before the
                // cast.
                return (int) Math.min(((SegmentBuffer) this.source).size, 2147483647L);
            default:
                SourceReader sourceReader = (SourceReader) this.source;
                if (!sourceReader.closed) {
                    max = Math.min(sourceReader.buffer.size, 2147483647L);
                } else {
                    PlatformLogger.error("closed");
                    max = 0;
                }
                return (int) max;
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing kind 0 does nothing; only the reader is closed.
                break;
            default:
                ((SourceReader) this.source).close();
                break;
        }
    }

    @Override
    public final int read() {
        int i;
        i = -1;
        SegmentBuffer buffer;
        SourceReader sourceReader;
        switch (this.kind) {
            case 0:
                buffer = (SegmentBuffer) this.source;
                if (buffer.size > 0) {
                    // Masking with 255 maps the signed byte to 0 through 255, which keeps -1 free
                    // to mean end of stream.
                    i = buffer.readByte() & 255;
                }
                break;
            default:
                sourceReader = (SourceReader) this.source;
                buffer = sourceReader.buffer;
                if (!sourceReader.closed) {
                    // An empty buffer is refilled first, and -1 from the upstream read means end
                    // of stream.
                    if (buffer.size == 0 && sourceReader.source.read(buffer, 8192L) == -1) {
                        i = -1;
                    } else {
                        i = buffer.readByte() & 255;
                    }
                } else {
                    PlatformLogger.error("closed");
                    i = 0;
                }
                break;
        }
        return i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append((SegmentBuffer) this.source);
                sb.append(".inputStream()");
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append((SourceReader) this.source);
                sb2.append(".inputStream()");
                return sb2.toString();
        }
    }

    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        // Only kind 1 uses the direct path; kind 0 and any other value fall back to InputStream's
        // own copying through read.
        if (this.kind != 1) {
            return super.transferTo(outputStream);
        }
        outputStream.getClass();
        SourceReader sourceReader = (SourceReader) this.source;
        SegmentBuffer buffer = sourceReader.buffer;
        long j = 0;
        if (!sourceReader.closed) {
            // Each pass drains whatever the buffer holds, then loops to refill it until the
            // upstream read returns -1.
            while (buffer.size != 0 || sourceReader.source.read(buffer, 8192L) != -1) {

                long j2 = buffer.size;
                // The total is computed before the inner loop because j2 counts down to 0 as bytes
                // are written.
                long j3 = j + j2;
                ByteHashes.checkOffsetAndCount(j2, 0L, j2);
                Segment m = buffer.head;

                while (j2 > 0) {
                    m.getClass();
                    // Writes at most the bytes left in the current segment, from pos up to limit.
                    int min = (int) Math.min(j2, m.limit - m.pos);
                    outputStream.write(m.data, m.pos, min);
                    int i = m.pos + min;
                    m.pos = i;

                    buffer.size -= min;
                    j2 -= min;
                    // An exhausted segment is unlinked from the head and returned to SegmentPool,
                    // and copying moves on to the next segment.
                    if (i == m.limit) {
                        Segment next = m.pop();
                        buffer.head = next;
                        SegmentPool.recycle(m);
                        m = next;
                    }
                }
                j = j3;
            }
            return j;
        }
        PlatformLogger.error("closed");
        return 0;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int i3;
        i3 = -1;
        SegmentBuffer buffer;
        byte[] bArr2;
        int i4;
        bArr.getClass();
        switch (this.kind) {
            case 0:
                // Kind 0 delegates directly, without the offset check done below for the reader.
                return ((SegmentBuffer) this.source).read(bArr, i, i2);
            default:
                SourceReader checkReader = (SourceReader) this.source;
                buffer = checkReader.buffer;
                if (!checkReader.closed) {
                    bArr2 = bArr;
                    i4 = i;
                    ByteHashes.checkOffsetAndCount(bArr2.length, i4, i2);
                    // Returns -1 only when the buffer is empty and the refill finds end of stream;
                    // otherwise a single buffer read supplies up to i2 bytes.
                    if (buffer.size != 0 || checkReader.source.read(buffer, 8192L) != -1) {
                        i3 = buffer.read(bArr2, i4, i2);
                    }
                } else {
                    PlatformLogger.error("closed");
                    i3 = 0;
                }
                break;
        }
        return i3;
    }
}
