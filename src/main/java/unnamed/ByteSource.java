package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Byte content that can be opened as a stream.
 */
public interface ByteSource extends StreamSource, ResourceHandle {
    /** Unused bits in the last byte, when the content is a bit string. */
    int getPadBits();

    InputStream openStream() throws IOException;
}
