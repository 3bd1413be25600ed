/*
 * Wraps an input stream and enforces a time limit and a size limit while it is consumed. Each read
 * and skip override first calls Reporter.checkDeadline with the stored timer and timeout. It then
 * passes the number of bytes actually consumed to countBytes. countBytes throws
 * ArchiveProblemException with TOO_LARGE once the running total exceeds limit, or once a single
 * count exceeds the remaining budget.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.landevia.app.tigerduck.files.ArchiveProblemException;

public final class SizeLimitedInputStream extends FilterInputStream {
    public final ExtractionTimer deadline;
    public final long timeoutNanos;

    public final Long limit;
    /**
     * Total number of bytes read or skipped.
     */
    public long bytesRead;

    /**
     * Number of bytes still allowed to be read, or null when no such bound is set.
     */
    public Long remaining;

    public SizeLimitedInputStream(InputStream in, ExtractionTimer deadline, long timeoutNanos, Long limit) {
        super(in);
        this.deadline = deadline;
        this.timeoutNanos = timeoutNanos;
        this.limit = limit;
    }

    public final void countBytes(long bytes) throws ArchiveProblemException {
        // The total is increased before the check, so it stays increased even when the exception
        // is thrown; with limit 100 and 90 bytes already read, a 20-byte read gives 110 and
        // throws.
        long bytesReadA = (bytesRead += bytes);

        if (limit != null && bytesReadA > limit) {
            throw new ArchiveProblemException(ArchiveError.TOO_LARGE, null);
        }
        if (remaining != null) {
            long bytesRemaining = remaining;
            // The remaining budget is checked separately from limit: with 5 remaining, an 8-byte
            // read throws, while a 5-byte read leaves 0.
            if (bytes > bytesRemaining) {
                throw new ArchiveProblemException(ArchiveError.TOO_LARGE, null);
            }
            remaining = bytesRemaining - bytes;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        Reporter.checkDeadline(deadline, timeoutNanos);
        int result = super.read(b, off, len);
        if (result > 0) {
            countBytes(result);
        }
        return result;
    }

    @Override
    public final long skip(long n) throws IOException {
        Reporter.checkDeadline(deadline, timeoutNanos);
        // Without a limit the underlying skip is used, and only the bytes it reports as skipped
        // are counted.
        if (limit == null) {
            long skipped = super.skip(n);
            if (skipped > 0) {
                countBytes(skipped);
            }
            return skipped;
        } else {
            // With a limit, skipped bytes are read so that they are counted
            int maxBufferSize = (int) Math.min(n, 65536L);
            // The buffer holds at most 64 KiB and at least one byte; when n is zero or less the
            // loop never runs and 0 is returned.
            byte[] to = new byte[Math.max(maxBufferSize, 1)];
            long readN = 0;

            while (readN < n) {
                // Going through this class's own read checks the deadline and counts every chunk;
                // at end of stream the loop stops and returns fewer than n.
                int read = read(to, 0, (int) Math.min(to.length, n - readN));
                if (read < 0) {
                    break;
                }

                readN += read;
            }
            return readN;
        }
    }

    @Override
    public final int read() throws IOException {
        Reporter.checkDeadline(deadline, timeoutNanos);
        int ch = super.read();
        // A negative value marks end of stream and consumes nothing, so no byte is counted.
        if (ch >= 0) {
            countBytes(1);
        }
        return ch;
    }
}
