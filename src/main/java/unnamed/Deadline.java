package unnamed;

public final class Deadline {
   public long deadlineNanos;

   public Deadline() {
      this.deadlineNanos = Long.MIN_VALUE;
   }

   /**
    * Never negative: once the deadline has passed, it reports 0.
    */
   public final long remainingNanos() {
      return Math.max(0L, this.deadlineNanos - System.nanoTime());
   }

   public Deadline(int ignored) {
   }
}
