/*
 * Wraps another InputStream so that an IOException from read, skip, available, reset or close goes
 * to an error handler instead of being thrown, and the failing call returns a neutral value such
 * as -1 or 0. After every successful block or single-byte read, the result is passed to onRead,
 * which subclasses may override. close always sets the closed flag, and available then reports 0
 * without touching the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ErrorReportingInputStream extends FilterInputStream {
    /**
     * volatile, so a close on one thread is seen by available on another.
     */
    public volatile boolean closed;
    public final ErrorCallback errorHandler;
    public final CoroutineErrors readListener;

    /**
     * The default hook only null-checks the listener; an IOException thrown by an override is
     * caught by the calling read, reported, and turned into -1.
     */
    public void onRead(int i) throws IOException {
        this.readListener.getClass();
    }

    public ErrorReportingInputStream(InputStream inputStream) {
        super(inputStream);
        this.errorHandler = new Clock((byte) 29);
        this.readListener = CoroutineErrors.DEFAULT;
    }

    public int read(byte[] buffer) {
        try {
            byte[] empty = EmptyArrays.BYTES;
            int read = this.in.read(buffer);
            onRead(read);
            return read;
        } catch (IOException e) {
            reportError(e);
            // -1 makes the caller treat the failure as end of stream.
            return -1;
        }
    }

    public long skip(long j) {
        try {
            return this.in.skip(j);
        } catch (IOException e) {
            reportError(e);
            // 0 tells the caller that nothing was skipped.
            return 0L;
        }
    }

    public final void reportError(IOException e) {
        this.errorHandler.accept(e);
    }

    public int available() throws IOException {
        // A null wrapped stream, or a stream already closed through this wrapper, reports 0
        // instead of failing.
        if (this.in == null || this.closed) {
            return 0;
        }
        try {
            return this.in.available();
        } catch (IOException e) {
            reportError(e);
            return 0;
        }
    }

    public void close() {
        InputStream inputStream = this.in;
        byte[] empty = EmptyArrays.BYTES;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                reportError(e);
            } catch (Exception e) {
                reportError(new IOException(e));
            }
        }
        // Set even when closing failed, so later available calls return 0 either way.
        this.closed = true;
    }

    public synchronized void mark(int i) {
        InputStream inputStream = this.in;
        if (inputStream != null) {
            inputStream.mark(i);
        }
    }

    public boolean markSupported() {
        InputStream inputStream = this.in;
        return inputStream != null && inputStream.markSupported();
    }

    public int read() {
        try {
            int read = this.in.read();
            // onRead receives a count of 1 or -1 here, not the byte value that was read.
            onRead(read != -1 ? 1 : -1);
            return read;
        } catch (IOException e) {
            reportError(e);
            return -1;
        }
    }

    public int read(byte[] buffer, int i, int i2) {
        try {
            int read = this.in.read(buffer, i, i2);
            onRead(read);
            return read;
        } catch (IOException e) {
            reportError(e);
            return -1;
        }
    }

    public synchronized void reset() throws IOException {
        try {
            this.in.reset();
        } catch (IOException e) {
            reportError(e);
        }
    }

    /**
     * The tag is ignored, and construction is the same as with the one-argument constructor.
     */
    public ErrorReportingInputStream(InputStream inputStream, ConstructorTag tag) {
        this(inputStream);
    }
}
