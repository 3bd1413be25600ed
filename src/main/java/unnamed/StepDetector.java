/*
 * Counts timestamps: the first sets firstTimestamp and the second fixes baseInterval. Each later
 * gap flags or clears one slot of a 15-slot ring, and outlierCount is kept in step so isSteady
 * needs no scan.
 */
package unnamed;

import java.util.Arrays;

// Tracks whether timestamps arrive at the interval set by the first two samples;
// intervals off by more than 1000000 count as outliers over the last 15 samples.
public final class StepDetector {
    public long firstTimestamp;
    public long intervalSum;
    public long lastTimestamp;
    public long baseInterval;
    public long inlierCount;
    public long sampleCount;
    public final boolean[] outlierWindow = new boolean[15];
    public int outlierCount = 0;

    public final boolean isSteady() {
        // True only after at least 16 samples with every ring slot clear.
        return sampleCount > 15 && outlierCount == 0;
    }

    public final void addSample(long newTimestamp) {
        if (sampleCount == 0) {
            firstTimestamp = newTimestamp;
        } else if (sampleCount == 1) {
            intervalSum = baseInterval = newTimestamp - firstTimestamp;
            inlierCount = 1L;
        } else {
            long diff = newTimestamp - lastTimestamp;
            // sampleCount 17 reuses slot 2, written at sampleCount 2, so an old flag stays until
            // an inlier lands in its slot.
            int newIdx = (int) (sampleCount % 15);
            if (Math.abs(diff - baseInterval) > 1000000) {
                if (!outlierWindow[newIdx]) {
                    outlierWindow[newIdx] = true;
                    outlierCount++;
                }
            } else {
                inlierCount++;
                intervalSum += diff;
                if (outlierWindow[newIdx]) {
                    outlierWindow[newIdx] = false;
                    outlierCount--;
                }
            }
        }
        sampleCount++;
        lastTimestamp = newTimestamp;
    }

    /**
     * lastTimestamp, baseInterval and firstTimestamp stay, but with sampleCount at 0 the next two
     * samples set them again.
     */
    public final void reset() {
        sampleCount = 0L;
        inlierCount = 0L;
        intervalSum = 0L;
        outlierCount = 0;
        Arrays.fill(outlierWindow, false);
    }
}
