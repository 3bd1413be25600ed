/*
 * One class whose four fields take a different meaning depending on the constructor used. As a
 * looping timeline, wrapPosition folds a position into one period, either restarting or bouncing
 * back. getLoopedChild and the delegate then resolve children at the folded position. As a
 * load-error retrier, onLoadError keeps the first exception and an elapsed-time deadline, and
 * throws once that deadline passes. The remaining methods read an offset table on seek, hand out a
 * pending timeout once, or wrap the delegate in a SeekTimeMap.
 */
package unnamed;

import android.os.SystemClock;
import androidx.media3.common.util.Util;

public final class LoopingTimeline implements SampleStreamSource, ChildTimeline {
    /**
     * The period to fold over, the retry deadline in elapsed milliseconds, or a raw stored
     * timestamp, depending on the constructor.
     */
    public long period;
    /**
     * The start offset added before folding, the next retry time set by onLoadError, the value
     * handed out by getNextTimeout, or a seek result.
     */
    public long offset;
    public Object delegate;
    public Object source;

    public LoopingTimeline(RetryHost source) {
        this.source = source;
        // This sentinel marks "not set"; onLoadError compares against it before it starts a
        // deadline.
        period = -9223372036854775807L;
        offset = -9223372036854775807L;
    }

    @Override
    public long getTimeToNextRetry(Timeline2 timeline, Timeline2 left, Timeline2 right) {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    public LoopingTimeline(int offsetSeconds, long value) {
        StateChecks.check(this.delegate == null);
        // Example: value 10 and offsetSeconds 3 give period 10 and offset 13.
        this.period = value;
        this.offset = value + offsetSeconds;
    }

    public final long wrapPosition(long position) {
        long delta = position + this.offset;
        // Positions at or before the start clamp to 0. The period must be non-zero, or the
        // division throws ArithmeticException.
        if (delta <= 0L) return 0L;
        long period = this.period;
        long quotient = delta / period;
        // Example with period 10: delta 23 gives quotient 2, which is even, so the result is 3.
        // Delta 13 gives quotient 1, which is odd, so outside Restart it mirrors to 20 - 13 = 7.
        // Under Restart it stays 3.
        return ((LoopMode) this.source) == LoopMode.Restart || quotient % 2 == 0
            ? delta - quotient * period
            : (quotient + 1) * period - delta;
    }

    public final Timeline2 getLoopedChild(long position, Timeline2 a, Timeline2 b, Timeline2 c) {
        long p = this.offset;
        long period = this.period;
        // Past the end of the first period, the delegate supplies the child at the period
        // boundary, with the last two arguments swapped. Otherwise b is returned unchanged.
        if (position + p > period) {
            return ((TimedOffset) this.delegate).getChildAt(period - p, a, c, b);
        }
        return b;
    }

    public final void onLoadError(Exception e) {
        try {
            long now = SystemClock.elapsedRealtime();
            // Only the first exception is kept; later ones are suppressed onto it when it is
            // finally thrown.
            if ((Exception) this.delegate == null) {
                this.delegate = e;
            }
            // The 200 ms deadline starts only when no loads are active. While loads are running,
            // period stays unset, so the error never escalates.
            if (this.period == -9223372036854775807L) {
                ((RetryHost) this.source).listener.getClass();
                boolean active;
                // The count is read under the shared lock so it matches what other threads see.
                synchronized (ActiveLoads.LOCK) {
                    active = ActiveLoads.count > 0;
                }
                if (!active) {
                    this.period = now + 200L;
                }
            }
            long end = this.period;
            // Once the deadline passes, all three fields reset before the throw, so the next error
            // starts a fresh cycle.
            if (end != -9223372036854775807L && now >= end) {
                Exception previous = (Exception) this.delegate;
                if (previous != e) {
                    previous.addSuppressed(e);
                }
                Exception toThrow = (Exception) this.delegate;
                this.delegate = null;
                this.period = -9223372036854775807L;
                this.offset = -9223372036854775807L;
                throw toThrow;
            }
            // Schedules the next retry 50 ms after this error.
            this.offset = now + 50L;
        }
        catch (Throwable thrown) {
            // Lets a checked exception thrown here leave a method that doesn't declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getNextTimeout(BufferedExtractorInput input) {
        // The pending value is consumed once. For example, offset 5 returns -7 and sets offset to
        // -1, so the next call returns -1.
        if (this.offset >= 0) {
            long current = this.offset;
            this.offset = -1L;
            return -(current + 2);
        }
        return -1L;
    }

    @Override
    public Timeline2 getChildAt(long streamIndex, Timeline2 position, Timeline2 a, Timeline2 b) {
        // Folds the position first, then picks the looped child from the unfolded position, and
        // passes both to the delegate.
        long wrapped = this.wrapPosition(streamIndex);
        Timeline2 loop = this.getLoopedChild(streamIndex, position, b, a);
        return ((TimedOffset) this.delegate).getChildAt(wrapped, position, a, loop);
    }

    @Override
    public SeekableSource2 createSampleStream() {
        // The period must have been set before a sample stream can be made.
        StateChecks.check(this.period != -1);
        return new SeekTimeMap((SeekInput) this.delegate, this.period, (byte) 1);
    }

    @Override
    public void seekTo(long timeUs) {
        long[] offsets = (long[]) ((OffsetTable) this.source).offsets;
        // Util.binarySearchFloor with both flags true finds the last entry not above timeUs and
        // stays in bounds. With offsets [0, 100, 200], time 150 picks 100 and time -5 picks 0.
        this.offset = offsets[Util.binarySearchFloor(offsets, timeUs, true, true)];
    }

    @Override
    public Timeline2 getChildAfter(long streamIndex, Timeline2 position, Timeline2 a, Timeline2 b) {
        long wrapped = this.wrapPosition(streamIndex);
        Timeline2 loop = this.getLoopedChild(streamIndex, position, b, a);
        return ((TimedOffset) this.delegate).getChildAfter(wrapped, position, a, loop);
    }

    public LoopingTimeline(String metadata, byte[] header, long timestamp, long nextTimestamp) {
        // Stores the four values as given, for the timestamped-metadata use.
        this.delegate = metadata;
        this.source = header;
        this.period = timestamp;
        this.offset = nextTimestamp;
    }

    public LoopingTimeline() {
    }

    // Lets a checked exception leave a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
