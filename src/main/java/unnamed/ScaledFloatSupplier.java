/*
 * A Function0 whose result depends on mode. Modes 0 to 5 run both suppliers and return Unit, mode
 * 6 returns a Boolean test, and the remaining modes return the secondary value scaled by an eased
 * factor taken from the primary value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ScaledFloatSupplier implements Function0 {
   public final Function0 primary;
   public final Function0 secondary;
   /**
    * Chooses the branch in invoke; any value other than 0 to 7, including a negative byte, takes
    * the default scaling branch.
    */
   public final byte mode;

   public ScaledFloatSupplier(Function0 scaleSupplier, Function0 baseValueSupplier, byte mode) {
      this.mode = mode;
      this.primary = scaleSupplier;
      this.secondary = baseValueSupplier;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         // Modes 0 through 5 behave the same way: primary and then secondary are called only for
         // their side effects, and their results are discarded.
         case 0:
            this.primary.invoke();
            this.secondary.invoke();

            return UnitValue.INSTANCE;
         case 1:
            this.primary.invoke();
            this.secondary.invoke();

            return UnitValue.INSTANCE;
         case 2:
            this.primary.invoke();
            this.secondary.invoke();

            return UnitValue.INSTANCE;
         case 3:
            this.primary.invoke();
            this.secondary.invoke();

            return UnitValue.INSTANCE;
         case 4:
            this.primary.invoke();
            this.secondary.invoke();

            return UnitValue.INSTANCE;
         case 5:
            this.primary.invoke();
            this.secondary.invoke();

            return UnitValue.INSTANCE;
         case 6:
            // Returns true only when primary yields false and firstOrNull of the secondary list is
            // non-null. When primary is true, secondary is never called.
            return !(Boolean) this.primary.invoke() && ListExtensions.firstOrNull((List) this.secondary.invoke()) != null;
         case 7:
            // The primary value is eased between fractionSmall + 0.02 and fractionMedium, and that
            // factor multiplies the secondary value; the product is returned as a boxed Float.
            float modification2 = ((Number) this.primary.invoke()).floatValue();
            float modification3 = UIImpl.fractionSmall + 0.02f;
            float modification4 = UIImpl.fractionMedium;
            EasingCurve anInterpolator = Easing.DEFAULT_CURVE;
            float variable0 = Easing.interpolate(modification2, modification3, modification4, Easing2.DEFAULT);

            float modification5 = ((Number) this.secondary.invoke()).floatValue();
            float modification6 = modification5 * variable0;
            Float width2 = Float.valueOf(modification6);

            return width2;
         default:
            // Works like mode 7, but eases over the range from fractionLarge to fractionLarge +
            // 0.03.
            float modification7 = ((Number) this.primary.invoke()).floatValue();
            float modification8 = UIImpl.fractionLarge;
            EasingCurve anInterpolator2 = Easing.DEFAULT_CURVE;
            float variable1 = Easing.interpolate(modification7, modification8, modification8 + 0.03f, Easing2.DEFAULT);

            float modification9 = ((Number) this.secondary.invoke()).floatValue();
            float modification10 = modification9 * variable1;
            Float width3 = Float.valueOf(modification10);

            return width3;
      }
   }
}
