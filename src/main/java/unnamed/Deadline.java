/*
 * Holds a deadline on the System.nanoTime clock and reports the time left. A new instance starts
 * at Long.MIN_VALUE, so it reports zero.
 */
package unnamed;

public final class Deadline {
   public long deadlineNanos;

   public Deadline() {
      this.deadlineNanos = Long.MIN_VALUE;
   }

   public final long remainingNanos() {
      long now = System.nanoTime();
      long remaining = this.deadlineNanos - now;
      // If the subtraction overflows, a negative deadline means no time is left and a positive one
      // means unlimited time.
      if (((this.deadlineNanos ^ now) & (this.deadlineNanos ^ remaining)) < 0L) {
         return this.deadlineNanos < 0L ? 0L : Long.MAX_VALUE;
      }
      return Math.max(0L, remaining);
   }

   public Deadline(int ignored) {
   }
}
