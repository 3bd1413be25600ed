/*
 * Holds one AudioTrack, one AudioTimestamp created with the tracker, and public fields for frame
 * position, time, playback position, validity and anchor frames that other code reads and writes.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioPositionTracker {
    public long lastFramePosition;
    public long lastNanoTime;
    public long lastPlaybackPosition;
    public boolean isTimestampValid;
    public long anchorFrames;
    public final AudioTrack audioTrack;
    /**
     * Created once per tracker, so the same AudioTimestamp object is reused instead of allocating
     * a new one each time.
     */
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public AudioPositionTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
