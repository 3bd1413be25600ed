/*
 * Groups a compat holder, a boolean holder and a counter delta into one immutable set of
 * references.
 */
package unnamed;

public final class StateBundle {
   public final CompatHolder compat;
   public final BooleanHolder flag;
   public final CounterDelta counter;

   public StateBundle(CompatHolder compat, BooleanHolder flag, CounterDelta counter) {
      this.compat = compat;
      this.flag = flag;
      this.counter = counter;
   }
}
