/*
 * Outgoing body sink for one HTTP/2 stream. Written bytes collect in a local buffer and leave as
 * DATA frames through emitDataFrame, which holds the stream lock while it waits for and reserves
 * send-window space and then writes the frame outside the lock. write sends frames once 16384
 * bytes are buffered, flush drains the whole buffer, and close drains with the end-of-stream flag,
 * marks the sink closed and wakes threads waiting on the stream.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class Http2DataSink implements DataSink {
    public final H2Stream stream;
    public final boolean outFinished;
    public final SegmentBuffer buffer;
    public boolean closed;

    public Http2DataSink(H2Stream stream, boolean outFinished) {
        this.stream = stream;
        this.outFinished = outFinished;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        TimeZone zone = TimeZones.DEFAULT_ZONE;
        this.buffer.write(source, byteCount);
        // Frames are only forced here while at least 16384 bytes are buffered; a smaller remainder
        // stays until flush or close.
        while (this.buffer.size >= 16384L) {
            this.emitDataFrame(false);
        }
    }

    @Override
    public void close() {
        boolean noError;
        TimeZone zone = TimeZones.DEFAULT_ZONE;
        synchronized (this.stream) {
            if (this.closed) {
                return;
            }
            // The error state is captured under the lock, and the empty end-of-stream frame below
            // is sent only when it was null.
            noError = this.stream.getErrorCode() == null;
        }
        // If the stream's own sink is already finished, no frames are written and only the closing
        // bookkeeping below runs.
        if (!this.stream.sink.outFinished) {
            if (this.buffer.size > 0L) {
                while(this.buffer.size > 0L) {
                    this.emitDataFrame(true);
                }
            } else if (noError) {
                // The buffer is empty, so an empty DATA frame carrying the end-of-stream flag
                // finishes the stream.
                this.stream.connection.writeData(this.stream.id, true, null, 0L);
            }
        }

        synchronized (this.stream){
            // Setting closed and calling notifyAll under the stream lock wakes any writer blocked
            // in emitDataFrame, because closed is one of its wait loop's exit conditions.
            closed = true;
            this.stream.notifyAll();
        }

        this.stream.connection.writer.flush();
        this.stream.cancelIfNecessary();
    }

    public void emitDataFrame(boolean outFinishedOnLastFrame) {
        try {
            long toWrite;
            boolean outFinishedOnLastFrame_;
            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                try {
                    // The loop blocks while writeBytesTotal has reached writeBytesMaximum, unless
                    // the sink is finished or closed or the stream has an error code. The write
                    // timeout bounds the wait, and an interrupt becomes InterruptedIOException
                    // with the thread's interrupt flag restored.
                    while(this.stream.writeBytesTotal >= this.stream.writeBytesMaximum && !this.outFinished && !this.closed && this.stream.getErrorCode() == null) {
                        try {
                            this.stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    this.stream.writeTimeout.exitChecked();
                }

                this.stream.checkOutNotClosed();
                // At most the remaining window is reserved. For example, a maximum of 65535, a
                // total of 60000 and 10000 buffered bytes send 5535 and leave 4465 for the next
                // call.
                toWrite = Math.min(this.stream.writeBytesMaximum - this.stream.writeBytesTotal, this.buffer.size);
                this.stream.writeBytesTotal += toWrite;
                // The end-of-stream flag goes only on the frame that empties the buffer, so a
                // close that needs several frames sets it once, on the last frame.
                outFinishedOnLastFrame_ = outFinishedOnLastFrame && toWrite == this.buffer.size;
            }

            // The frame is written outside the stream lock, under the write timeout again.
            this.stream.writeTimeout.enter();

            try {
                this.stream.connection.writeData(this.stream.id, outFinishedOnLastFrame_, this.buffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitChecked();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, leaves unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public void flush() {
        TimeZone zone = TimeZones.DEFAULT_ZONE;
        synchronized (this.stream) {
            this.stream.checkOutNotClosed();
        }

        // Each frame is flushed through the connection writer as soon as it has been emitted.
        while(this.buffer.size > 0L) {
            this.emitDataFrame(false);
            this.stream.connection.writer.flush();
        }

    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
