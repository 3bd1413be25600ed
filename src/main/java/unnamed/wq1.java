/*
 * Wraps a child media source and clips its timeline to a window, wrapping every period it creates
 * in a ClippedPeriod that carries the bounds. When the child reports a timeline, y calls
 * refreshClippingWindow, which computes the bounds, pushes them into the live periods and passes a
 * new ClippedTimeline to l. If building that timeline fails, the error is stored, given to each
 * period and rethrown from i; further timelines are ignored until o clears it. Periods stay in
 * activePeriods from a until m; releasing the last one recomputes the window.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;

import java.util.ArrayList;
import androidx.media3.exoplayer.source.ClippingMediaSource;

public final class wq1 extends WrappingSourceBase {
    public final ClipBounds childSource;
    public final ArrayList activePeriods;
    public final Window2 window;
    /**
     * startUs and endUs are absolute positions in the child's window; endUs equal to
     * Long.MIN_VALUE is kept as a marker and never shifted.
     */
    public long startUs;
    public long endUs;
    public ClippingMediaSource.IllegalClippingException clippingError;
    public ClippedTimeline clippingPeriod;

    public wq1(ClippingConfig config) {
        super((SourceBase) config.q);
        Deadline deadline = (Deadline) config.X;
        this.childSource = new ClipBounds(deadline);
        this.activePeriods = new ArrayList();
        this.window = new Window2();
    }

    /**
     * Chooses between two cases. With no live periods or no timeline built yet, it recomputes
     * bounds from the child's window. Otherwise it keeps the stored bounds and re-expresses them
     * relative to the new window's position n.
     */
    public final void refreshClippingWindow(ux9 timeline) {
        long windowEndUs;
        long windowStartUs;
        timeline.n(0, this.window);
        long defaultPositionUs = this.window.n;
        ArrayList activePeriods = this.activePeriods;
        if (activePeriods.isEmpty() || this.clippingPeriod == null) {
            this.childSource.getClass();
            long endPositionUs = Long.MIN_VALUE;
            long childPeriodDurationUs = childSource.a;
            // Example: window.n 2,000,000 and childSource.a 5,000,000 give startUs 2,000,000,
            // endUs 7,000,000 and a ClippedTimeline spanning 0 to 5,000,000.
            this.startUs = defaultPositionUs;
            if (childPeriodDurationUs != Long.MIN_VALUE) {
                endPositionUs = defaultPositionUs + childPeriodDurationUs;
            }
            this.endUs = endPositionUs;
            int i = 0;
            // Every live period gets the new bounds in its L0 and M0 fields.
            for (int size = activePeriods.size(); i < size; i++) {
                ClippedPeriod period = (ClippedPeriod) activePeriods.get(i);
                long start = this.startUs;
                long end = this.endUs;
                period.L0 = start;
                period.M0 = end;
            }
            windowEndUs = childPeriodDurationUs;
            windowStartUs = 0;
        } else {
            this.childSource.getClass();
            // Example: stored bounds 2,000,000 to 7,000,000 with a new n of 1,500,000 give 500,000
            // to 5,500,000.
            windowStartUs = this.startUs - defaultPositionUs;
            long end = this.endUs;
            windowEndUs = end != Long.MIN_VALUE ? end - defaultPositionUs : Long.MIN_VALUE;
        }
        try {
            this.childSource.getClass();
            this.clippingPeriod = new ClippedTimeline(timeline, windowStartUs, windowEndUs);
        } catch (ClippingMediaSource.IllegalClippingException e) {
            // On failure the error goes to every live period's N0 and l is not called, so the
            // previous ClippedTimeline stays in place.
            this.clippingError = e;
            for (int i2 = 0; i2 < activePeriods.size(); i2++) {
                ((ClippedPeriod) activePeriods.get(i2)).N0 = this.clippingError;
            }
            return;
        }
        l(this.clippingPeriod);
    }

    @Override
    public final void y(ux9 timeline) {
        // Once an error is stored, every later timeline is ignored until o() clears it.
        if (this.clippingError != null) {
            return;
        }
        refreshClippingWindow(timeline);
    }

    @Override
    public final void r(MediaEntry mediaItem) {
        k.r(mediaItem);
    }

    @Override
    public final void o() {
        super.o();
        // Clearing both fields lets the next preparation start without an error and forces the
        // first branch of refreshClippingWindow.
        this.clippingError = null;
        this.clippingPeriod = null;
    }

    @Override
    public final void m(PeriodHandle periodId) {
        ArrayList activePeriods = this.activePeriods;
        // remove returns false when the period was not tracked, and that result goes to Checks.B.
        Checks.B(activePeriods.remove(periodId));
        // The wrapper is unwrapped through its p field before the release is forwarded to k.
        k.m(((ClippedPeriod) periodId).p);
        // With no periods left, the window is rebuilt from info.b, so the next period gets freshly
        // computed bounds. info.getClass() throws if no ClippedTimeline was ever built.
        if (activePeriods.isEmpty()) {
            this.childSource.getClass();
            TimelineWrapper info = this.clippingPeriod;
            info.getClass();
            refreshClippingWindow(info.b);
        }
    }

    @Override
    public final void i() {
        try {
            ClippingMediaSource.IllegalClippingException clippingError = this.clippingError;
            // A stored clipping error is raised before super.i() runs.
            if (clippingError != null) {
                throw clippingError;
            }
            super.i();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was caught unchanged, including the checked clipping
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PeriodHandle a(PeriodKey periodId, BufferAllocator allocator, long startPositionUs) {
        // The child's period is created first and then wrapped with the current startUs and endUs.
        // It is tracked so that later refreshes update its bounds.
        PeriodHandle periodById = k.a(periodId, allocator, startPositionUs);
        this.childSource.getClass();
        long start = this.startUs;
        long end = this.endUs;
        ClippedPeriod period = new ClippedPeriod(periodById, true, start, end, 0);
        this.activePeriods.add(period);
        return period;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable passes through unchanged. The method never
        // returns normally, and its RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
