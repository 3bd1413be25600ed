package org.tukaani.xz;

import java.io.IOException;
import java.io.InputStream;

/**
 * SingleXZInputStream under this name: decompresses one .xz stream, optionally after a stream
 * header the caller has already read.
 */
public class b extends SingleXZInputStream {
    public b(InputStream in, int memoryLimit, ArrayCache arrayCache) throws IOException {
        super(in, memoryLimit, arrayCache);
    }

    public b(InputStream in, int memoryLimit, boolean verifyCheck, byte[] streamHeader, ArrayCache arrayCache)
            throws IOException {
        super(in, memoryLimit, verifyCheck, streamHeader, arrayCache);
    }

    /** close(closeInput). */
    public void d(boolean closeInput) throws IOException {
        close(closeInput);
    }
}
