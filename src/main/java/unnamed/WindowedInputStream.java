/*
 * Reads raw bytes from input into a 4096-byte buffer and passes them to decoder.decode, which
 * reports how many are ready to return; the rest stay pending until more input arrives. Ready
 * bytes sit at bufferPos, followed by the pending ones, and read drains ready bytes before
 * refilling. At end of input, pending bytes are released as they are. An IOException is remembered
 * and rethrown by later read and available calls, and after close both throw XZIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.XZIOException;

public final class WindowedInputStream extends InputStream {
    /**
     * Invariant: bufferPos + availableBytes + pendingBytes never exceeds buffer.length.
     */
    public final byte[] buffer = new byte[4096];
    public static final int INITIAL_POSITION = 0;
    public InputStream input;
    public int bufferPos = 0;
    public int availableBytes = 0;
    public int pendingBytes = 0;
    public boolean endReached = false;
    public IOException pendingError = null;
    public final byte[] singleByte = new byte[1];
    public final Decoder decoder;

    public WindowedInputStream(InputStream input, Decoder decoder) {
        input.getClass();
        this.input = input;
        this.decoder = decoder;
    }

    @Override
    public final int available() throws IOException {
        // Reports only decoded bytes already in the buffer, not pending ones.
        if (this.input == null) {
            throw new XZIOException("Stream closed");
        }
        IOException error = this.pendingError;
        if (error != null) {
            throw error;
        }
        return this.availableBytes;
    }

    @Override
    public final void close() throws IOException {
        if (this.input != null) {
            try {
                this.input.close();
            } finally {
                // Clearing input in finally marks the stream closed even if the inner close
                // throws.
                this.input = null;
            }
        }
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws IOException {
        int chunk;
        int read;
        int end = off + len;
        // end < 0 catches off + len overflowing int.
        if (off < 0 || len < 0 || end < 0 || end > buf.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        if (this.input == null) {
            throw new XZIOException("Stream closed");
        }
        if (this.pendingError != null) {
            throw this.pendingError;
        }
        int total = 0;
        while (true) {
            try {
                // If len still remains after this copy, availableBytes is now 0, so the refill
                // below decodes from bufferPos over pending bytes only.
                chunk = Math.min(this.availableBytes, len);
                System.arraycopy(this.buffer, this.bufferPos, buf, off, chunk);
                this.bufferPos += chunk;
                this.availableBytes -= chunk;
                off += chunk;
                len -= chunk;
                total += chunk;
                // Shift the remaining bytes to the front once the buffer end is reached.
                if (this.bufferPos + this.availableBytes + this.pendingBytes == this.buffer.length) {
                    // With bufferPos 4000, no ready bytes and 96 pending, the 96 bytes move to
                    // index 0 and the next input read can fill 4000 bytes.
                    System.arraycopy(this.buffer, this.bufferPos, this.buffer, 0, this.availableBytes + this.pendingBytes);
                    this.bufferPos = 0;
                }
                if (len == 0 || this.endReached) {
                    break;
                }
                read = this.input.read(this.buffer, this.bufferPos + this.availableBytes + this.pendingBytes, this.buffer.length - (this.bufferPos + this.availableBytes + this.pendingBytes));
                if (read != -1) {
                    this.pendingBytes += read;
                    // decode returns how many bytes from bufferPos onward are ready; the remainder
                    // stays pending.
                    this.availableBytes = this.decoder.decode(this.buffer, this.bufferPos, this.pendingBytes);
                    this.pendingBytes -= this.availableBytes;
                } else {
                    this.endReached = true;
                    // At end of input the decoder is skipped and leftover pending bytes are
                    // returned unchanged.
                    this.availableBytes = this.pendingBytes;
                    this.pendingBytes = 0;
                }
            } catch (IOException e) {
                // Stored so every later call fails with this same exception.
                this.pendingError = e;
                throw e;
            }
        }
        // Returns -1 only when nothing was copied, as on a call after end of input with no bytes
        // left.
        return total > 0 ? total : -1;
    }

    @Override
    public final int read() throws IOException {
        if (read(this.singleByte, 0, 1) == -1) {
            return -1;
        }
        // Masking with 0xff maps the signed byte to 0..255, leaving -1 free to mean end of stream.
        return this.singleByte[0] & 0xff;
    }
}
