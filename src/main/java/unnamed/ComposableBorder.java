/*
 * Function object that re-runs ControlLauncher.render with its captured arguments when the
 * Composer invokes it with a composer and a changed value. The stored remainder and flags are
 * passed through ChangedBits.updateChangedFlags before the call, and the result is always
 * UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableBorder implements Function2 {
   public final boolean selected;
   public final MenuAnchorOffsetMeasurer offsetMeasurer;
   public final ComposableHeaderMeasurer headerMeasurer;
   public final MenuAnchorPositionProvider positionProvider;
   public final int flags;
   public final long height;
   public final long offsetX;
   public final long offsetY;
   public final int remainder;
   public final long width;

   public ComposableBorder(boolean selected, MenuAnchorOffsetMeasurer offsetMeasurer, ComposableHeaderMeasurer headerMeasurer, long width, long height, long offsetX, long offsetY, MenuAnchorPositionProvider positionProvider, int remainder, int flags) {
      this.selected = selected;
      this.offsetMeasurer = offsetMeasurer;
      this.headerMeasurer = headerMeasurer;
      this.width = width;
      this.height = height;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.positionProvider = positionProvider;
      this.remainder = remainder;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing in 1 sets the lowest bit of the changed flags before they are passed to render.
      int changed = ChangedBits.updateChangedFlags(this.remainder | 1);
      int defaults = ChangedBits.updateChangedFlags(this.flags);
      ControlLauncher.render(this.selected, this.offsetMeasurer, this.headerMeasurer, this.width, this.height, this.offsetX, this.offsetY, this.positionProvider, composer, changed, defaults);
      return UnitValue.INSTANCE;
   }
}
