package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Byte content of known length that can be opened as a stream.
 */
public interface ByteSource extends StreamSource, ResourceHandle {
    int getLength();

    InputStream openStream() throws IOException;
}
