/*
 * Joins the bytes of consecutive ByteSource segments, taken from a SegmentReader, into one
 * continuous InputStream. Segments are fetched lazily as each is used up. A segment with nonzero
 * pad bits must be the last one, otherwise reading stops there.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class NestedBitStringStream extends InputStream {
    public final SegmentReader reader;
    /**
     * True only until the first segment is fetched. Afterwards, a null currentStream means the end
     * has been reached for good.
     */
    public boolean atStart = true;
    public InputStream currentStream;
    public ByteSource currentSegment;
    /**
     * Pad bits of the segment just finished, checked before the next segment is accepted.
     */
    public int unusedBits = 0;

    public NestedBitStringStream(SegmentReader reader) {
        this.reader = reader;
    }

    public final ByteSource readNextSegment() throws IOException {
        SegmentReader reader = this.reader;
        // A negative tag byte means the input is exhausted, which ends the sequence.
        int next = ((LimitedInputStream) reader.input).read();
        ContentProvider obj;
        if (next < 0) {
            obj = null;
        } else {
            obj = reader.readElement(next);
        }
        if (obj == null) return null;
        // Any element that is not a ByteSource is logged and treated as the end.
        if (!(obj instanceof ByteSource src)) {
            PlatformLogger.error(obj.getClass(), "unknown object encountered: ");
            return null;
        }
        // A previous segment carried padding, so no further segment is allowed.
        if (unusedBits != 0) {
            PlatformLogger.warn("only the last nested bitstring can have padding");
            return null;
        }
        return src;
    }

    @Override
    public final int read() throws IOException {
        if (currentStream == null) {
            if (!atStart) return -1;
            currentSegment = readNextSegment();
            if (currentSegment == null) return -1;
            atStart = false;
            currentStream = currentSegment.openStream();
        }
        while (true) {
            int read = currentStream.read();
            if (read >= 0) return read;
            // When the current segment is exhausted, its padding is recorded and the next segment
            // is opened. The loop continues until a byte is read or no segment remains.
            unusedBits = currentSegment.getPadBits();
            currentSegment = readNextSegment();
            if (currentSegment == null) {
                currentStream = null;
                return -1;
            }
            currentStream = currentSegment.openStream();
        }
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws IOException {
        if (currentStream == null) {
            if (!atStart) return -1;
            currentSegment = readNextSegment();
            if (currentSegment == null) return -1;
            atStart = false;
            currentStream = currentSegment.openStream();
        }
        int total = 0;
        while (true) {
            // Fills the buffer across segment boundaries. Example: with len 10 and segments of 4
            // and 6 bytes, it reads 4, moves on, then reads 6 and returns 10.
            int read = currentStream.read(buf, off + total, len - total);
            if (read >= 0) {
                total += read;
                if (total == len) return total;
            } else {
                unusedBits = currentSegment.getPadBits();
                currentSegment = readNextSegment();
                if (currentSegment == null) {
                    currentStream = null;
                    // At the end, returns the partial count, or -1 if nothing was read. With len 0
                    // the first read returns 0, which equals len, so the method returns 0.
                    return total < 1 ? -1 : total;
                }
                currentStream = currentSegment.openStream();
            }
        }
    }
}
