/*
 * AnimationSpec that repeats a wrapped animation forever with an interpolator. createInstance
 * builds the inner animation's instance and wraps it in an InfiniteRepeatInstance. The constructor
 * rejects wrapped animations with zero duration.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;

public final class InfiniteRepeatAnimation implements AnimationSpec {
   public final Animation2 animation;
   public final Interpolator interpolator;

   public InfiniteRepeatAnimation(Animation2 animation, Interpolator interpolator) {
      this.animation = animation;
      this.interpolator = interpolator;
      // Fails through Logger.fail in three cases: an IntRangeSpec whose min and max are both 0, a
      // DurationAnimation with duration 0, or a DelayedAnimation whose inner duration is 0. Any
      // other type is accepted.
      if (animation instanceof IntRangeSpec) {
         IntRangeSpec spec = (IntRangeSpec)animation;
         if (spec.minValue != 0 || spec.maxValue != 0) {
            return;
         }
      } else if (animation instanceof DurationAnimation
         ? ((DurationAnimation)animation).duration != 0
         : !(animation instanceof DelayedAnimation) || ((DelayedAnimation)animation).inner.duration != 0) {
         return;
      }
      Logger.fail("Animation to be infinitely repeated cannot have a 0-duration");
      throw null;
   }

   @Override
   public final AnimationInstance createInstance(MultiSpec spec) {
      return new InfiniteRepeatInstance(this.animation.createInstance(spec), this.interpolator);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof InfiniteRepeatAnimation) {
         InfiniteRepeatAnimation that = (InfiniteRepeatAnimation)other;
         // Wrapped animations are compared with equals, interpolators by identity.
         if (that.animation.equals(this.animation) && that.interpolator == this.interpolator) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.animation.hashCode() * 31;
      int combined = (this.interpolator.hashCode() + hash) * 31;
      // Long.hashCode(0L) is 0, so the result is (animation hash * 31 + interpolator hash) * 31.
      return Long.hashCode(0L) + combined;
   }
}
