package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of an OptionSelector.render call so that the composition can run it again.
 * invoke only unboxes the incoming changed value. It derives the flags from the fixed 196609
 * through ChangedBits.updateFlags, then renders with the stored title, items, three int values,
 * two change callbacks and modifier.
 */
public final class BoundAction implements TwoArgFunction {
   public final String title;
   public final Set items;
   public final int firstValue;
   public final int secondValue;
   public final SingleArgFunction onFirstChange;
   public final Modifier modifier;
   public final int thirdValue;
   public final SingleArgFunction onSecondChange;

   // The trailing flags argument is not kept.
   public BoundAction(String title, Set items, int firstValue, int secondValue, SingleArgFunction onFirstChange, Modifier modifier, int thirdValue, SingleArgFunction onSecondChange, int flags) {
      this.title = title;
      this.items = items;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.onFirstChange = onFirstChange;
      this.modifier = modifier;
      this.thirdValue = thirdValue;
      this.onSecondChange = onSecondChange;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer uiComposer = (Composer)composer;
      ((Integer)changed).getClass();
      int flags = ChangedBits.updateFlags(196609);
      // The composer is the one passed to invoke; every other argument comes from the fields fixed
      // at construction.
      OptionSelector.render(this.title, this.items, this.firstValue, this.secondValue, this.onFirstChange, this.modifier, this.thirdValue, this.onSecondChange, uiComposer, flags);
      return UnitValue.INSTANCE;
   }
}
