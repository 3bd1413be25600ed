/*
 * A TickKey that carries a single long tick count, set once at construction.
 */
package unnamed;

public final class LongKey implements TickKey {
   public final long ticks;

   public LongKey(long ticks) {
      this.ticks = ticks;
   }
}
