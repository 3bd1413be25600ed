/*
 * Wraps an upstream sample stream and cuts its output off at the ClippingPeriod's endUs, while
 * deferring to the period's pending discontinuity. readData passes reads through, rewrites encoder
 * delay and padding on format results, and turns reads past the end into a sticky end-of-stream.
 * isReady and skipData also hold back while a discontinuity is pending, and the remaining calls go
 * straight upstream.
 */
package unnamed;

/**
 * A {@link MediaSampleStream} that ends its upstream samples at the clipping period's end.
 */
public final class ClippedSampleStream implements MediaSampleStream {

    /**
     * Once set, every later readData returns -4 with the end flag without reading upstream.
     */
    public boolean sentEndOfStream;
    public final ClippingPeriod period;
    public final MediaSampleStream upstream;
    public final boolean clipFlags;

    public ClippedSampleStream(
            ClippingPeriod period,
            MediaSampleStream upstream,
            boolean clipFlags) {
        this.period = period;
        this.upstream = upstream;
        this.clipFlags = clipFlags;
    }

    @Override
    public final boolean isReady() {
        return !period.hasPendingDiscontinuity() && upstream.isReady();
    }

    @Override
    public final int getFlags() {
        int flags = upstream.getFlags();
        if (period.endUs != Long.MIN_VALUE) {
            flags |= 1;
        }
        // Parsed as (flags & ~2) | 4: with clipFlags set, upstream flags 2 and endUs set, 2|1
        // gives 3, clearing bit 2 gives 1, and setting 4 gives 5.
        return clipFlags ? flags & ~2 | 4 : flags;
    }

    @Override
    public final int readData(FormatSlot formatSlot, SampleBuffer buffer, int readFlags) {
        ClippingPeriod clippingPeriod = period;
        if (clippingPeriod.hasPendingDiscontinuity()) {
            // Nothing read.
            return -3;
        }
        if (sentEndOfStream) {
            // End-of-stream flag on a read buffer.
            buffer.flags = 4;
            return -4;
        }
        // Sampled before the upstream read, so the end check below sees the buffered position as
        // it was before this read.
        long bufferedPositionUs = clippingPeriod.bufferedPositionUs();
        int result = upstream.readData(formatSlot, buffer, readFlags);
        // Any read result other than -3 resets pendingDiscontinuityUs to the marker value it is
        // compared with here.
        if (clippingPeriod.pendingDiscontinuityUs != -9223372036854775807L && result != -3) {
            clippingPeriod.pendingDiscontinuityUs = -9223372036854775807L;
        }
        if (result == -5) {
            long startUs = clippingPeriod.startUs;
            long endUs = clippingPeriod.endUs;
            TrackFormat format = (TrackFormat) formatSlot.format;
            // Throws NullPointerException if the slot holds no format.
            format.getClass();
            int encoderPadding = format.encoderPadding;
            int encoderDelay = format.encoderDelay;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // The format has non-zero trim values that need to be overwritten.
                int newDelay = startUs != 0L ? 0 : encoderDelay;
                int newPadding = endUs != Long.MIN_VALUE ? 0 : encoderPadding;
                TrackFormatBuilder builder = format.buildUpon();
                builder.encoderDelay = newDelay;
                builder.encoderPadding = newPadding;
                formatSlot.format = new TrackFormat(builder);
            }
            return -5;
        }

        // The sample returned from the upstream stream may not have been clipped. Overwrite
        // with end of stream if necessary to ensure that we don't output samples outside of the
        // desired range.
        long endUs = clippingPeriod.endUs;
        // Also ends the stream when nothing was read, the buffered position taken before the read
        // is Long.MIN_VALUE, and the buffer awaits no keys.
        if (endUs != Long.MIN_VALUE
                && (result == -4 && buffer.timeUs >= endUs
                || result == -3
                        && bufferedPositionUs == Long.MIN_VALUE
                        && !buffer.waitingForKeys)) {
            buffer.clear();
            buffer.flags = 4;
            sentEndOfStream = true;
            return -4;
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        if (period.hasPendingDiscontinuity()) {
            return -3;
        }
        return upstream.skipData(positionUs);
    }
}
