/*
 * Media3 timeline with one window and one period, both marked as placeholders, built around one
 * media item. The period is looked up by TimelineUids.PERIOD_UID and points at window 0.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;

/** Timeline that contains exactly one item. */
public final class SingleItemTimeline extends Timeline {

  public final MediaItem mediaItem;

  /**
   * @param mediaItem The contained {@link MediaItem}.
   */
  public SingleItemTimeline(MediaItem mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Any uid other than PERIOD_UID maps to C.INDEX_UNSET.
    return TimelineUids.PERIOD_UID.equals(uid) ? 0 : C.INDEX_UNSET;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    // Ignores periodIndex, because index 0 is the only period.
    return TimelineUids.PERIOD_UID;
  }

  @Override
  public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    Object singleWindowUid = Window2.SINGLE_WINDOW_UID;
    // The window is filled the same way for any windowIndex: not seekable, dynamic, default
    // position 0 and an unset duration.
    window.set(
        mediaItem,
        /* isSeekable= */ false,
        /* isDynamic= */ true,
        /* liveConfiguration= */ null,
        /* defaultPositionUs= */ 0,
        /* durationUs (unset)= */ -9223372036854775807L);
    window.isPlaceholder = true;
    return window;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    AdPlaybackInfo adPlaybackInfo = AdPlaybackInfo.NONE;
    period.set(
        /* id= */ setIds ? 0 : null,
        /* uid= */ setIds ? TimelineUids.PERIOD_UID : null,
        /* windowIndex= */ 0,
        /* durationUs (unset)= */ -9223372036854775807L,
        /* positionInWindowUs= */ 0L,
        /* isPlaceholder= */ true);
    return period;
  }
}
