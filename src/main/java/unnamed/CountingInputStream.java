/*
 * Wraps a SourceInputStream and adds to bytesRead every byte either read method delivers; close
 * does nothing, so closing this wrapper leaves the underlying stream open.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
    public long bytesRead;

    public CountingInputStream(SourceInputStream inputStream) {
        super(inputStream);
        this.bytesRead = 0L;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = this.in.read();
        if (read != -1) {
            long j = this.bytesRead;
            // Once bytesRead is negative it is never incremented again, so setting it below zero
            // stops counting.
            if (j >= 0) {
                this.bytesRead = j + 1;
            }
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.in.read(bArr, i, i2);
        // A result of 0 or -1 (end of stream) leaves the count unchanged; reading 10 bytes at a
        // count of 5 gives 15.
        if (read > 0) {
            long j = this.bytesRead;
            if (j >= 0) {
                this.bytesRead = j + read;
            }
        }
        return read;
    }
}
