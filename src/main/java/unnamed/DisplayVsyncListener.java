/*
 * Tracks display vsync timing through Choreographer. start listens for display changes and posts a
 * vsync callback. Each vsync records the frame time and the gap between the next two expected
 * presentations. stop undoes both registrations and resets the values, and a change to display 0
 * drops pending work and asks for a new vsync.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;
import androidx.media3.common.util.Util;

public final class DisplayVsyncListener extends DisplaySyncBase implements Choreographer.VsyncCallback {
    public final Handler handler;

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = Util.createHandlerForCurrentOrMainLooper(null);
    }

    @Override
    public final void start() {
        final Handler hl = Util.createHandlerForCurrentOrMainLooper(null);
        this.displayManager.registerDisplayListener(this, hl);
        final Choreographer cp = this.choreographer;
        // Removing the callback before posting leaves only one pending if start runs twice.
        cp.removeVsyncCallback(this);
        cp.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        // Long.MIN_VALUE + 1 marks both values as unknown, the same marker that onVsync writes.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.frameIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int displayID) {
        if (displayID == 0) {
            this.handler.removeCallbacksAndMessages(null);
            final Choreographer cp = this.choreographer;
            cp.removeVsyncCallback(this);
            cp.postVsyncCallback(this);
        }
    }

    @Override
    public final void onVsync(Choreographer.FrameData frameData) {
        this.lastFrameTimeNanos = frameData.getFrameTimeNanos();
        final Choreographer.FrameTimeline[] frameTimeLines = frameData.getFrameTimelines();
        if (frameTimeLines.length >= 2) {
            // Example: timelines at 1_000_000_000 and 1_016_666_667 ns give 16_666_667 ns. A zero
            // gap, or fewer than two timelines, leaves the interval unknown.
            final long expectedPresentationTimeNanos = frameTimeLines[1].getExpectedPresentationTimeNanos() - frameTimeLines[0].getExpectedPresentationTimeNanos();
            this.frameIntervalNanos = expectedPresentationTimeNanos != 0 ? expectedPresentationTimeNanos : -9223372036854775807L;
        } else {
            this.frameIntervalNanos = -9223372036854775807L;
        }
        // Clearing the handler first keeps a single pending FrameRefreshTask, so it runs only
        // after 500 ms with no further vsync.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new FrameRefreshTask(this, (byte) 29), 500L);
    }
}
