/*
 * Chainable modifier that folds and tests its elements. then returns this unchanged for the
 * FillMaxWidth sentinel and wraps any other operand in a CombinedModifier.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 {
   default Modifier2 then(Modifier2 other) {
      // Identity comparison, so only FillMaxWidth.INSTANCE itself is skipped.
      if (other == FillMaxWidth.INSTANCE) {
         return this;
      } else {
         return new CombinedModifier(this, other);
      }
   }

   Object fold(Function2 operation, Object initial);

   boolean any(Function1 predicate);

   boolean all(Predicate2 predicate);
}
