/*
 * Holds live-stream offset and playback-speed settings, with -9223372036854775807 marking every
 * offset and timestamp that is unset. updateTargetOffset derives one adjusted target from the
 * configured max, min, target and limit offsets. When that target changes, it clears the pending,
 * reset and last-speed-change timestamps. When the target is unchanged, it leaves all of them as
 * they are.
 */
package unnamed;

public final class LiveSpeedTracker {
    public long lastSpeedChangeUs;
    public final long startTimeMs;
    public long pendingUs;
    public final long durationMs;
    public long targetLiveOffsetUs;
    public float minSpeed;
    public long resetUs;
    public long minLiveOffsetUs;
    public float maxSpeed;
    public float targetSpeed;
    public long liveOffsetLimitUs;
    public long nextTargetUs;
    public long adjustedOffsetUs;
    public long maxLiveOffsetUs;

    public LiveSpeedTracker(long j, long j2) {
        this.startTimeMs = j;
        this.durationMs = j2;
        this.maxLiveOffsetUs = -9223372036854775807L;
        this.minLiveOffsetUs = -9223372036854775807L;
        this.targetLiveOffsetUs = -9223372036854775807L;
        this.liveOffsetLimitUs = -9223372036854775807L;
        // Speed starts bounded between 0.97 and 1.03, with a target of 1.0.
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.targetSpeed = 1.0f;
        this.lastSpeedChangeUs = -9223372036854775807L;
        this.adjustedOffsetUs = -9223372036854775807L;
        this.nextTargetUs = -9223372036854775807L;
        this.pendingUs = -9223372036854775807L;
        this.resetUs = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        // -9223372036854775807L marks an unset value
        long offsetUs = this.maxLiveOffsetUs;
        long targetUs;

        // Without a max offset the target becomes unset, whatever the other offsets hold.
        if (offsetUs != -9223372036854775807L) {
            targetUs = this.minLiveOffsetUs;
            // A set minLiveOffsetUs wins outright; otherwise the max is raised to
            // targetLiveOffsetUs and capped at liveOffsetLimitUs, so max 5000, target 8000, limit
            // 7000 gives 8000 capped to 7000.
            if (targetUs == -9223372036854775807L) {
                long lowerUs = this.targetLiveOffsetUs;
                if (lowerUs != -9223372036854775807L && offsetUs < lowerUs) {
                    offsetUs = lowerUs;
                }
                targetUs = this.liveOffsetLimitUs;
                if (targetUs == -9223372036854775807L || offsetUs <= targetUs) {
                    targetUs = offsetUs;
                }
            }
        } else {
            targetUs = -9223372036854775807L;
        }

        // Returning early when nothing changed keeps the pending and reset timestamps across
        // repeated calls.
        if (this.adjustedOffsetUs == targetUs) {
            return;
        }
        this.adjustedOffsetUs = targetUs;
        this.nextTargetUs = targetUs;
        this.pendingUs = -9223372036854775807L;
        this.resetUs = -9223372036854775807L;
        this.lastSpeedChangeUs = -9223372036854775807L;
    }
}
