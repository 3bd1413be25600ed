/*
 * Holds one snapshot of player state: timeline, current and loading period ids, positions, track
 * data, flags and parameters. Every field is set through the single constructor. Each with* method
 * builds a new instance that copies all fields except the ones it replaces, so the receiver is
 * left unchanged. Only the four volatile fields are non-final. getEstimatedPositionUs extrapolates
 * positionUs from positionRealtimeMs while isPlaying holds, and withUpdatedPosition stores that
 * estimate with the current SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

public final class PlaybackState {
    /**
     * One shared placeholder id, which createInitial uses for both the playing period and the
     * loading period.
     */
    public static final ux5 UNSET_PERIOD_ID = new ux5(new Object());
    public final ux9 timeline;
    public final ux5 periodId;
    public final long requestedPositionUs;
    public final long discontinuityPositionUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final h4a trackGroups;
    public final p4a trackSelectorResult;
    public final List staticMetadata;
    public final ux5 loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final int repeatMode;
    public final mf7 playbackParameters;
    /**
     * The only mutable fields; being volatile, each write is seen by readers on other threads, and
     * every with* method copies whatever values they hold at that moment.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionRealtimeMs;
    public final boolean shuffleModeEnabled;

    /**
     * Takes every field in declaration order; no argument is checked, so null and out-of-range
     * values are stored as given.
     */
    public PlaybackState(ux9 timeline, ux5 periodId, long requestedPositionUs, long discontinuityPositionUs,
            int playbackState, ExoPlaybackException playbackError, boolean isLoading, h4a trackGroups,
            p4a trackSelectorResult, List staticMetadata, ux5 loadingPeriodId, boolean playWhenReady,
            int playbackSuppressionReason, int repeatMode, mf7 playbackParameters, long bufferedPositionUs,
            long totalBufferedDurationUs, long positionUs, long positionRealtimeMs, boolean shuffleModeEnabled) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.repeatMode = repeatMode;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionRealtimeMs = positionRealtimeMs;
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    /**
     * Freezes the extrapolated position: positionUs becomes getEstimatedPositionUs() and
     * positionRealtimeMs becomes the current elapsedRealtime, so later estimates start from now. A
     * state that is not playing keeps its positionUs but still gets a new timestamp.
     */
    public final PlaybackState withUpdatedPosition() {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, getEstimatedPositionUs(), SystemClock.elapsedRealtime(), this.shuffleModeEnabled);
    }

    public final PlaybackState withIsLoading(boolean z) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, z, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    /**
     * Changes only loadingPeriodId; periodId stays as it is.
     */
    public final PlaybackState withLoadingPeriodId(ux5 loadingPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    /**
     * Moves to another period: replaces the id, the three positions, totalBufferedDurationUs and
     * the track data, stamps positionRealtimeMs with now, and keeps loadingPeriodId and
     * bufferedPositionUs.
     */
    public final PlaybackState withNewPeriod(ux5 periodId, long positionUs, long requestedPositionUs, long discontinuityPositionUs, long totalBufferedDurationUs, h4a trackGroups, p4a trackSelectorResult, List staticMetadata) {
        return new PlaybackState(this.timeline, periodId, requestedPositionUs, discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.shuffleModeEnabled);
    }

    /**
     * The argument order differs from the field order: z goes to playWhenReady, i to
     * playbackSuppressionReason and i2 to repeatMode.
     */
    public final PlaybackState withPlaybackStateFlags(int i, int i2, boolean z) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, z, i, i2, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    /**
     * Passing null clears the stored error.
     */
    public final PlaybackState withPlaybackError(ExoPlaybackException exoPlaybackException) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, exoPlaybackException, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    /**
     * Changes the factor that getEstimatedPositionUs applies to elapsed time through
     * playbackParameters.a.
     */
    public final PlaybackState withPlaybackParameters(mf7 playbackParameters) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    /**
     * Only playbackState changes; isPlaying needs it to be 3.
     */
    public final PlaybackState withPlaybackState(int i) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, i, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    public final PlaybackState withShuffleModeEnabled(boolean z) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, z);
    }

    /**
     * Keeps both period ids and all positions unchanged.
     */
    public final PlaybackState withTimeline(ux9 timeline) {
        return new PlaybackState(timeline, this.periodId, this.requestedPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionRealtimeMs, this.shuffleModeEnabled);
    }

    /**
     * While not playing, the stored position is returned as is. While playing, positionUs goes
     * through uda.O, the milliseconds since positionRealtimeMs, multiplied by
     * playbackParameters.a, are added, and the sum goes through uda.E.
     */
    public final long getEstimatedPositionUs() {
        if (!isPlaying()) {
            return this.positionUs;
        }
        // re-read until both volatile fields belong to the same update
        while (true) {
            // positionRealtimeMs is read before positionUs and checked again afterwards, so a
            // write landing between the two reads forces another pass instead of mixing a new
            // timestamp with an old position.
            long realtimeMs = this.positionRealtimeMs;
            long position = this.positionUs;
            if (realtimeMs == this.positionRealtimeMs) {
                long elapsedRealtime = SystemClock.elapsedRealtime() - realtimeMs;
                // With 500 ms elapsed and a factor of 1.5, 750 is added; the cast to long drops
                // any fraction, so 0.7 ms of scaled time adds nothing.
                return uda.E(uda.O(position) + ((long) (elapsedRealtime * this.playbackParameters.a)));
            }
        }
    }

    /**
     * True only when playbackState is 3, playWhenReady is set and the repeatMode field is 0; any
     * other repeatMode value stops the extrapolation.
     */
    public final boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady && this.repeatMode == 0;
    }

    /**
     * Starting snapshot: both period ids unset, all buffered and current positions 0,
     * playbackState 1 and playWhenReady false, so isPlaying stays false until those change.
     */
    public static PlaybackState createInitial(p4a trackSelectorResult) {
        // The caller's trackSelectorResult is the only argument taken; every other value is fixed,
        // including playbackSuppressionReason 1 and repeatMode 0.
        return new PlaybackState(ux9.a, UNSET_PERIOD_ID, -9223372036854775807L, 0L, 1, null, false, h4a.d, trackSelectorResult, xx7.Z, UNSET_PERIOD_ID, false, 1, 0, mf7.d, 0L, 0L, 0L, 0L, false);
    }
}
