/*
 * Seek contract for a media source, where isSeekable is false unless an implementer overrides it.
 */
package unnamed;

public interface SeekableSource2 {
    boolean isLive();
    EndpointPair2 getSeekPoints(long targetTimeUs);
    long getDurationUs();

    default boolean isSeekable() {
        return false;
    }
}
