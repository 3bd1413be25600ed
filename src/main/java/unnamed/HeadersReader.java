/*
 * Holds an untyped source and a long offset that serve two separate uses. When the source is an
 * Orientation or null, offset builds up a drag as two floats packed into a long, x in the high 32
 * bits and y in the low 32 bits. consumeFling then reports how far the drag passes a threshold.
 * When the source is a BufferedSource, offset is the limit for each header line, and readHeaders
 * parses lines until a blank one.
 */
package unnamed;

import java.io.EOFException;
import androidx.compose.foundation.gestures.Orientation;

public final class HeadersReader {
    /**
     * Either an Orientation, null for both axes, or a BufferedSource. Each method casts it to the
     * type it needs.
     */
    public Object source;
    public long offset;

    public HeadersReader(long offset, Orientation source) {
        this.source = source;
        this.offset = offset;
    }

    /**
     * Adds delta to the stored offset and measures the result along the orientation axis, or as
     * the full vector length when the orientation is null. Below threshold, or at zero length, it
     * returns the unspecified offset. Example: horizontal, stored x becomes 30, threshold 20, so
     * remaining is 30 - 1*20 = 10, packed into the high bits with y unchanged; an x of -30 gives
     * -10.
     */
    public static long consumeFling(HeadersReader headersReader, long delta, float threshold) {
        long total = DataHolder.addVector(headersReader.offset, delta);
        headersReader.offset = total;
        float length;
        if ((Orientation) headersReader.source == null) {
            length = DataHolder.length(total);
        } else {
            length = Math.abs(headersReader.getComponent(total));
        }
        if (length > 0.0F && length >= threshold) {
            Orientation orientation = (Orientation) headersReader.source;
            long current = headersReader.offset;
            if (orientation == null) {
                // Builds a vector of length threshold pointing the same way as the offset, and
                // passes it with the offset to DataHolder.clampVector.
                float currentLength = DataHolder.length(current);
                float unitX = Float.intBitsToFloat((int) (current >> 32)) / currentLength;
                float unitY = Float.intBitsToFloat((int) (current & 0xffffffffL)) / currentLength;
                long scaled = DataHolder.scaleVector(threshold, (long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 0xffffffffL);
                return DataHolder.clampVector(headersReader.offset, scaled);
            }
            float remaining = headersReader.getComponent(current) - Math.signum(headersReader.getComponent(headersReader.offset)) * threshold;
            long latest = headersReader.offset;
            Orientation sourceOrientation = (Orientation) headersReader.source;
            Orientation horizontal = Orientation.Horizontal;
            // The cross-axis component is kept as it is: y for horizontal, x for vertical.
            float crossAxis = Float.intBitsToFloat((int) (sourceOrientation == horizontal ? latest & 0xffffffffL : latest >> 32));
            if ((Orientation) headersReader.source == horizontal) {
                return (long) Float.floatToRawIntBits(remaining) << 32 | Float.floatToRawIntBits(crossAxis) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(crossAxis);
            return Float.floatToRawIntBits(remaining) & 0xffffffffL | crossBits << 32;
        }
        // Unspecified offset: both packed components are NaN
        return 9205357640488583168L;
    }

    public float getComponent(long j) {
        // Reads x from the high bits when horizontal, otherwise y from the low bits.
        return Float.intBitsToFloat((int) (((Orientation) this.source) == Orientation.Horizontal ? j >> 32 : j & 4294967295L));
    }

    /**
     * Each line is read with offset as its limit, and the line's length is then taken off offset,
     * so the limit shrinks across the block. An empty line ends the block and builds the result. A
     * line where the search finds a colon is split into name and value with the colon dropped. A
     * line starting with a colon gets an empty name and the rest of the line, and any other line
     * is added whole with an empty name.
     */
    public Headers readHeaders() throws EOFException {
        HeaderBuilder headerBuilder = new HeaderBuilder(0);
        while (true) {
            String line = ((BufferedSource) this.source).readUtf8Line(this.offset);
            this.offset -= line.length();
            if (line.length() == 0) {
                return ComposeRowHelper.build(headerBuilder);
            }
            int colonIndex = StringExt.indexOf(line, ':', 1, 4);
            if (colonIndex != -1) {
                ComposeRowHelper.add(headerBuilder, line.substring(0, colonIndex), line.substring(colonIndex + 1));
            } else if (line.charAt(0) == ':') {
                ComposeRowHelper.add(headerBuilder, "", line.substring(1));
            } else {
                ComposeRowHelper.add(headerBuilder, "", line);
            }
        }
    }

    public HeadersReader(Orientation orientation) {
        this(0L, orientation);
    }

    public HeadersReader() {
    }
}
