/*
 * Reads up to 8 bits per call from a stream through the base reader, in the given byte order.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitInputReader extends BitReaderBase {
    public BitInputReader(InputStream in, ByteOrder byteOrder) {
        super(in, byteOrder);
    }
    public final long readBits(int count) {
        // Other counts are reported and read nothing, returning 0.
        if (count < 0 || count > 8) {
            PlatformLogger.fail(
                    HashMix.surround(count, "Trying to read ", " bits, at most 8 are allowed"));
            return 0L;
        }
        return readBitsUnchecked(count);
    }
}
