/*
 * Adapts a seekable stream to MediaDataSource and tracks the position itself, so readAt seeks only
 * when asked for a different offset. The size is reported as -1 (unknown), and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableByteOrderedInputStream source;

    public StreamMediaDataSource(SeekableByteOrderedInputStream source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        final SeekableByteOrderedInputStream pos = this.source;
        final InputStream inputStream = pos.inputStream;
        // A zero-length request returns 0 before any checks.
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            if (this.position != position) {
                // If the position is known and the target lies at or past what the stream reports
                // as available, the read counts as end of data.
                if (this.position >= 0 && position >= this.position + inputStream.available()) {
                    return -1;
                }
                pos.seek(position);
                this.position = position;
            }
            // Reads are capped at available(). For example, asking for 4096 bytes with 1000
            // available reads 1000.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            final int data = pos.read(buffer, offset, size);
            // A successful read advances the tracked position by the byte count. Negative results
            // and IOExceptions fall through to -1.
            if (data >= 0) {
                this.position += data;
                return data;
            }
        } catch (final IOException e) {
        }
        // A failed or short read leaves the position unknown
        this.position = -1;
        return -1;
    }
}
