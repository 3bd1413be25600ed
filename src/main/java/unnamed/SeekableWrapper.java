package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

/**
 * A read-only view of an archive channel that checks the extraction deadline before every read, so
 * a reader library working on it stops once the time is up.
 */
public final class SeekableWrapper implements SeekableByteChannel {
    public final SeekableByteChannel channel;
    public final ExtractionTimer timer;
    public final long deadline;

    public SeekableWrapper(SeekableByteChannel channel, ExtractionTimer timer, long deadline) {
        this.channel = channel;
        this.timer = timer;
        this.deadline = deadline;
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        Reporter.checkDeadline(timer, deadline);
        return channel.read(dst);
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        throw new java.nio.channels.NonWritableChannelException();
    }

    @Override
    public long position() throws IOException {
        return channel.position();
    }

    @Override
    public SeekableByteChannel position(long newPosition) throws IOException {
        channel.position(newPosition);
        return this;
    }

    @Override
    public long size() throws IOException {
        return channel.size();
    }

    @Override
    public SeekableByteChannel truncate(long size) throws IOException {
        throw new java.nio.channels.NonWritableChannelException();
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }
}
