/*
 * getItem and getDurationUs return exactly the item and duration passed to the constructor,
 * without checking or deriving anything.
 */
package unnamed;

/** Pairs an item with a fixed duration. */
public final class TimedMediaSource extends MediaSourceBase {
  public final Format2 item;
  public final long durationUs;

  public TimedMediaSource(Format2 item, long durationUs) {
    this.item = item;
    this.durationUs = durationUs;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final Format2 getItem() {
    return item;
  }
}
