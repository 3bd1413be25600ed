/*
 * Maps playback times to byte offsets for a stream of fixed-size frames at a constant bitrate,
 * counted from firstFrameOffset. The constructor derives the data size and the duration once.
 * getSeekPoints turns a time into a frame-aligned byte position clamped inside the data. When the
 * target time falls between that frame and the next, it returns the two frames as a pair.
 */
package unnamed;

public class IndexSeekMap implements SeekableSource2 {
    public final long inputLength;
    public final long firstFrameOffset;
    public final int frameSize;
    public final int bitrate;
    public final boolean allowSeeksIfLengthUnknown;
    public final boolean seekable;
    public final long dataSize;
    public final long durationUs;

    public IndexSeekMap(long inputLength, long firstFrameOffset, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown, boolean seekable) {
        this.inputLength = inputLength;
        this.firstFrameOffset = firstFrameOffset;
        // A frameSize of -1 becomes 1, so aligning to a frame boundary changes nothing instead of
        // dividing by -1.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
        this.seekable = seekable;
        // With an unknown input length, dataSize is -1 and the duration takes the fixed value
        // below.
        if (inputLength == -1L) {
            dataSize = -1L;
            durationUs = -9223372036854775807L;
            return;
        }
        // Bytes to microseconds at the given bitrate
        durationUs = (Math.max(0L, dataSize = inputLength - firstFrameOffset) << 3) * 1000000L / bitrate;
    }

    @Override
    public final boolean isLive() {
        // True when the length is known, or when seeking is allowed without it.
        return dataSize != -1L || allowSeeksIfLengthUnknown;
    }

    @Override
    public final boolean isSeekable() {
        return seekable;
    }

    @Override
    public EndpointPair2 getSeekPoints(long timeUs) {
        long dataSize = this.dataSize;
        long firstFrameOffset = this.firstFrameOffset;
        // With no known length and no permission to estimate, every time maps to time 0 at the
        // first frame.
        if (dataSize == -1L && !allowSeeksIfLengthUnknown) {
            PlaybackPosition playbackPosition;
            return new EndpointPair2(playbackPosition = new PlaybackPosition(0L, firstFrameOffset), playbackPosition);
        }
        int bitrate = this.bitrate;
        // Bits per second times µs over 8000000 gives bytes. For example, 128000 × 2000000 /
        // 8000000 = 32000.
        long bytePosition = bitrate * timeUs / 8000000L;
        long frameSize = this.frameSize;
        // Align to a frame boundary
        long alignedPosition = bytePosition / frameSize * frameSize;
        // Kept between 0 and the start of the last whole frame, then shifted by firstFrameOffset
        // into file coordinates.
        long position = Math.max(dataSize != -1L ? Math.min(alignedPosition, dataSize - frameSize) : alignedPosition, 0L) + firstFrameOffset;
        long positionUs = (Math.max(0L, position - firstFrameOffset) << 3) * 1000000L / bitrate;
        PlaybackPosition playbackPosition2 = new PlaybackPosition(positionUs, position);
        // A second point is returned only when the length is known, the aligned frame starts
        // before the target, and the next frame begins before inputLength.
        if (dataSize != -1L && positionUs < timeUs) {
            long nextPosition = position + frameSize;
            if (nextPosition < inputLength) {
                long nextPositionUs = (Math.max(0L, nextPosition - firstFrameOffset) << 3) * 1000000L / bitrate;
                PlaybackPosition nextPlaybackPosition = new PlaybackPosition(nextPositionUs, nextPosition);
                return new EndpointPair2(playbackPosition2, nextPlaybackPosition);
            }
        }
        return new EndpointPair2(playbackPosition2, playbackPosition2);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
