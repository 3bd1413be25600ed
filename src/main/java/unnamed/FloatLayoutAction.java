/*
 * A Function1 that clamps the captured fontSize into the typography ValueRange with
 * ComposeUiUtils.coerceInComparable. It stores that value, with maxLines and the range, as
 * RangeInfo on the ValueObserver it receives.
 */
package unnamed;
import java.time.temporal.ValueRange;
import kotlin.jvm.functions.Function1;

public final class FloatLayoutAction implements Function1 {
   public final float fontSize;
   public final ValueRange typography;
   public final int maxLines;

   public FloatLayoutAction(float fontSize, int maxLines, ValueRange typography) {
      this.fontSize = fontSize;
      this.typography= typography;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object receiver) {
      ReadyCallbackKt.setRangeInfo((ValueObserver)receiver, new RangeInfo(((Number) ComposeUiUtils.coerceInComparable(this.fontSize, this.typography)).floatValue(), this.maxLines, this.typography));
      return UnitValue.INSTANCE;
   }
}
