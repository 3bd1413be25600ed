/*
 * Adapts a Kotlin Function1 to Java's DoubleUnaryOperator by boxing the input and unboxing the
 * Number it returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
   public final int variant;
   public final Function1 function;

   public DoubleFunctionAdapter(Function1 function, int variant) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double value) {
      int variant = this.variant;
      Function1 function = this.function;
      // Each variant calls the function the same way; a result that is not a Number throws
      // ClassCastException.
      switch (variant) {
         case 0:
            return ((Number)function.invoke(value)).doubleValue();
         default:
            return ((Number)function.invoke(value)).doubleValue();
      }
   }
}
