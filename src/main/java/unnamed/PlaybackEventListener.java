/*
 * A callback interface for playback events in which every method has an empty default body, so
 * implementers override only the events they need.
 */
package unnamed;

/**
 * Each callback except onTimelineChanged first receives a PlaybackEventTime. onTimelineChanged
 * receives only the new PlaybackTimeline.
 */
public interface PlaybackEventListener {
   default void onReleased(PlaybackEventTime eventTime) {
   }

   default void onPositionChanged(PlaybackEventTime eventTime, long positionMs) {
   }

   default void onDecoderInitialized(PlaybackEventTime eventTime, long initializedTimestampMs, DecoderInfo decoderInfo) {
   }

   default void onFormatChanged(PlaybackEventTime eventTime, long formatSupport, FormatInfo format) {
   }

   default void onIdle(PlaybackEventTime eventTime) {
   }

   default void onBufferingStarted(PlaybackEventTime eventTime, long videoFormat, long bandwidthEstimate) {
   }

   default void onBufferingEnded(PlaybackEventTime eventTime, long bufferedPositionUs, long totalBufferedDurationMs) {
   }

   default void onDecoderInputChanged(PlaybackEventTime eventTime, long timestampMs, DecoderInput input) {
   }

   /**
    * In this callback the second value is a long and the third a DecoderInfo, the same types that
    * onDecoderInitialized takes.
    */
   default void onRenderedFirstFrame(PlaybackEventTime eventTime, long output, DecoderInfo decoderInfo) {
   }

   default void onDroppedFrames(PlaybackEventTime eventTime, int count) {
   }

   default void onStarted(PlaybackEventTime eventTime) {
   }

   default void onVideoSizeChanged(PlaybackEventTime eventTime, long timestampMs, int width, int height) {
   }

   default void onTimelineChanged(PlaybackTimeline timeline) {
   }
}
