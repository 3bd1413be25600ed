/*
 * Exposes at most a fixed number of bytes from a SeekableWrapper as an InputStream. The
 * constructor records how many bytes may still be read. Both read methods fill a ByteBuffer from
 * the channel, copy out what arrived and subtract it from that count. Once the count reaches zero
 * they report end of stream with -1. close does nothing to the channel.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChannelInputStream extends InputStream {
    /**
     * Bytes the stream may still hand out. It only goes down, and a value of zero or less makes
     * both read methods return -1.
     */
    public long remaining;
    public final ByteBuffer buffer;

    public ChannelInputStream(SeekableWrapper seekableWrapper, long j) {
        this.channel = seekableWrapper;
        this.remaining = j;
        // The shared buffer is never larger than needed: j=100 gives a 100-byte buffer, while
        // j=20000, j=0 or a negative j gives 8192 bytes.
        this.buffer = ByteBuffer.allocate(j < 8192L && j > 0L ? (int) j : 8192);
    }

    public final SeekableWrapper channel;

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (this.remaining <= 0) {
            return -1;
        }
        // The request is clamped to what remains, so the cast cannot overflow because remaining is
        // smaller than an int here. For example, remaining=10 and len=4096 reads at most 10 bytes.
        if (len > this.remaining) {
            len = (int) this.remaining;
        }
        ByteBuffer target = this.buffer;
        int bytesRead;
        if (len <= target.capacity()) {
            // Setting the position to 0 and the limit to len caps the channel read at exactly the
            // requested length, even though the shared buffer may be larger.
            target.rewind().limit(len);
            bytesRead = this.channel.read(target);
            target.flip();
        } else {
            // Requests larger than the shared buffer use a one-off buffer.
            target = ByteBuffer.allocate(len);
            bytesRead = this.channel.read(target);
            target.flip();
        }
        // A negative count from the channel is returned unchanged and leaves remaining as it was;
        // only bytes actually delivered are copied into b at off and subtracted.
        if (bytesRead >= 0) {
            target.get(b, off, bytesRead);
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining > 0) {
            // The count is lowered before the channel read, so it drops by one even when the read
            // then returns a negative value.
            this.remaining--;
            this.buffer.rewind().limit(1);
            int bytesRead = this.channel.read(this.buffer);
            this.buffer.flip();
            if (bytesRead < 0) {
                return bytesRead;
            }
            // Masking with 255 turns the signed byte into 0..255, so a data byte of 0xFF is never
            // mistaken for the -1 end-of-stream value.
            return this.buffer.get() & 255;
        }
        return -1;
    }
}
