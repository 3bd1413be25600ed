/*
 * Seeks to a target time by narrowing a byte range. d starts a search; then each call to a reads
 * at the estimated position, tightens the lower or upper bound from ByteSource's result and
 * re-estimates. This repeats until the range is no wider than the threshold field d or the target
 * is found. a returns 0 when reading can go on in place, or 1 after storing a new position in fn1
 * for the caller to seek to.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InterruptedIOException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

public final class cq3 {
    /**
     * Null when no search runs; a needs it set by d first.
     */
    public ProgressInterpolator c;
    public final ByteSource b;
    public final int d;
    public final SeekIndexSource a;

    public cq3(TimeConverter yl, ByteSource b, long j, long j2, long j3, long j4, long j5, int i) {
        this.b = b;
        this.d = i;
        this.a = new SeekIndexSource(yl, j, j2, j3, j4, j5);
    }

    // Reads a big-endian 32-bit integer
    public static int b(byte[] bArr, int i) {
        // Example: bytes 0x00 0x00 0x01 0x02 give 258.
        return ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255);
    }

    /**
     * Returns 0 if the input is already at a; otherwise stores a in fn1.deadlineNanos and returns
     * 1.
     */
    public static int c(BufferedExtractorInput np, long a, Deadline fn1) {
        if (a == np.position) {
            return 0;
        }
        fn1.deadlineNanos = a;
        return 1;
    }

    public final int a(BufferedExtractorInput np, Deadline fn1) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        while (true) {
            ProgressInterpolator c = this.c;
            c.getClass();
            long lower = c.lowerPosition;
            long upper = c.upperPosition;
            long next = c.nextPosition;
            long span = upper - lower;
            // Example: with d at 1000, bounds 5000 and 5800 stop the search and the seek goes to
            // 5000.
            long threshold = this.d;
            ByteSource b = this.b;
            if (span <= threshold) {
                this.c = null;
                b.finish();
                return c(np, lower, fn1);
            }
            // Skips forward in place only within 256 KiB; otherwise a new seek is requested
            long skip = next - np.position;
            // Example: at position 1000, a next of 200000 is skipped in place, while 500000 is
            // over 262144 bytes ahead and becomes a seek request.
            int skipped;
            if (skip >= 0L && skip <= 262144L) {
                np.skip((int) skip, false);
                skipped = 1;
            } else {
                skipped = 0;
            }
            if (skipped == 0) {
                return c(np, next, fn1);
            }
            np.bufferPosition = 0;
            SegmentResult result = b.search(np, c.target);
            int type = result.type;
            long time = result.time;
            long position = result.position;
            // -3 ends the search and seeks to the current estimate.
            if (type == -3) {
                this.c = null;
                b.finish();
                return c(np, next, fn1);
            }
            // -2 raises the lower bound and -1 lowers the upper bound, each followed by a new
            // estimate between the bounds; 0 means the exact position was found.
            if (type != -2) {
                if (type != -1) {
                    if (type == 0) {
                        long remaining = position - np.position;
                        if (remaining >= 0L && remaining <= 262144L) {
                            np.skip((int) remaining, false);
                        }
                        this.c = null;
                        b.finish();
                        return c(np, position, fn1);
                    }
                    SeekLogger.error("Invalid case");
                    return 0;
                }
                c.upperTime = time;
                c.upperPosition = position;
                c.nextPosition = ProgressInterpolator.estimatePosition(c.target, c.lowerTime, time, c.lowerPosition, position, c.stepSize);
                continue;
            }
            c.lowerTime = time;
            c.lowerPosition = position;
            c.nextPosition = ProgressInterpolator.estimatePosition(c.target, time, c.upperTime, position, c.upperPosition, c.stepSize);
        }
    }

    public final void d(long l) {
        ProgressInterpolator c = this.c;
        // Calling d again for the same time keeps the running search and its narrowed bounds.
        if (c != null && c.seekTime == l) {
            return;
        }
        SeekIndexSource a = this.a;
        this.c = new ProgressInterpolator(l, a.converter.toTarget(l), a.lowerTime, a.upperTime, a.lowerPosition, a.upperPosition);
    }
}
