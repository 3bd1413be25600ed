/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator by boxing the input, calling the
 * function and unboxing its Number result; both kind branches take this same path.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleCurve implements DoubleUnaryOperator {
      public final byte kind;
      public final Function1 function;

      public DoubleCurve(Function1 function, byte kind) {
            this.kind = kind;
            this.function = function;
      }

      @Override
      public final double applyAsDouble(double d) {
            byte kind = this.kind;
            // The cast runs before the switch, so a function that is not a NumberMapping throws
            // ClassCastException for any kind.
            NumberMapping mapping = (NumberMapping) this.function;
            switch (kind) {
                  case 0:
                        return ((Number) mapping.invoke(Double.valueOf(d))).doubleValue();
                  default:
                        return ((Number) mapping.invoke(Double.valueOf(d))).doubleValue();
            }
      }
}
