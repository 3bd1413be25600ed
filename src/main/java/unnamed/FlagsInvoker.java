/*
 * Restart lambda for ToggleIndicator.render. It keeps the two flags and the original changed bits,
 * and each invoke re-renders with bit 0 added through ChangedBits.updateFlags; the incoming
 * argument is only unboxed.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class FlagsInvoker implements TwoArgFunction {
   public final boolean first;
   public final boolean second;
   public final int changed;

   public FlagsInvoker(int changed, boolean first, boolean second) {
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer uiComposer = (Composer)composer;
      ((Integer)changedArg).intValue();
      int flags = ChangedBits.updateFlags(this.changed | 1);
      ToggleIndicator.render(this.first, this.second, uiComposer, flags);
      return UnitValue.INSTANCE;
   }
}
