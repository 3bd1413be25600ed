/*
 * A two-argument callback that writes the first Float to the owner's start handle and the second
 * to its end handle, then copies the start value into target.value. Both switch branches do the
 * same thing, so mode has no effect on behaviour.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SliderValueChangeHandler implements Function2 {
   public final int mode;
   public final SliderOwner owner;
   public final SliderTarget target;

   public SliderValueChangeHandler(SliderOwner owner, SliderTarget target, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      SliderOwner owner;
      SliderTarget target;
      float startValue;
      float endValue;
      SliderHandles handles;
      switch (mode) {
         case 0:
            // Both arguments are unboxed, so a null or non-Float argument throws before any handle
            // changes.
            startValue = (Float)first;
            endValue = (Float)second;
            owner = this.owner;
            handles = owner.handles;
            handles.start.setValue(startValue);
            handles.end.setValue(endValue);
            target = this.target;
            target.value = startValue;
            return result;
         default:
            startValue = (Float)first;
            endValue = (Float)second;
            owner = this.owner;
            handles = owner.handles;
            handles.start.setValue(startValue);
            handles.end.setValue(endValue);
            target = this.target;
            target.value = startValue;
            return result;
      }
   }
}
