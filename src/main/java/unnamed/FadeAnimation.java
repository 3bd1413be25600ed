/*
 * Stores the timing values of a fade and works out the alpha at a given time from the start, the
 * fade-out start, the two durations and targetRatio.
 */
package unnamed;

public final class FadeAnimation {
    public long startTime;
    public long holdEndTime;
    public long fadeOutStart;
    public float baseAlpha;
    public float targetRatio;
    public short fadeInDuration;
    public int fadeOutDuration;
    public short holdDuration;

    /**
     * Returns 0 before startTime. On the way in, alpha rises from 0 to 0.5: halfway through
     * fadeInDuration it is 0.25. Once fadeOutStart (when not negative) is reached, alpha goes from
     * 1 − targetRatio up to 1, so a ratio of 0.4 runs from 0.6 to 1.0.
     */
    public final float alphaAt(long y) {
        long j = this.startTime;
        if (y < j) return 0.0F;
        if (this.fadeOutStart >= 0 && y >= this.fadeOutStart) {
            float b = RangeUtils.clamp((float) (y - this.fadeOutStart) / this.fadeOutDuration, 0.0F, 1.0F);
            return b * this.targetRatio + (1.0F - this.targetRatio);
        } else {
            float b = RangeUtils.clamp((float) (y - j) / this.fadeInDuration, 0.0F, 1.0F);
            return b * 0.5F;
        }
    }
}
