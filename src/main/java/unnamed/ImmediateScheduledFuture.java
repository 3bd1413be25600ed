/*
 * A scheduled future whose delay is always zero, so it is due as soon as it is queued; value and
 * kind go straight to DelayedBase.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends DelayedBase implements ScheduledFuture {
   public ImmediateScheduledFuture(Object value, byte kind) {
      super(value, kind);
   }

   // always ordered before any other delayed task
   public int compareTo(Object other) {
      Delayed delayed = (Delayed)other;
      return -1;
   }

   public long getDelay(TimeUnit unit) {
      return 0L;
   }
}
