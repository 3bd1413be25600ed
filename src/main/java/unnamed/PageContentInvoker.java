/*
 * Stores every argument of a PageContent.render call and replays them with the given Composer each
 * time it is invoked, returning Unit. The two flag words are recomputed on each call and are not
 * stored back, so every invocation starts from the same captured flagsA and flagsB. No other state
 * is kept, and the captured values are only read after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageContentInvoker implements Function2 {
   public final Action onDismiss;
   public final Background coroutineScope;
   public final Modifier layoutState;
   public final Function2 onPositionChange;
   public final Function2 onValueChange;
   public final Function2 onLayoutChange;
   public final PathShape shapeSpec;
   public final long enterDuration;
   public final long exitDuration;
   public final long delayNanos;
   public final long timeoutNanos;
   public final ColorScheme colorScheme;
   public final int flagsA;
   public final int flagsB;

   public PageContentInvoker(Action onDismiss, Background coroutineScope, Modifier layoutState, Function2 onPositionChange, Function2 onValueChange, Function2 onLayoutChange, PathShape shapeSpec, long enterDuration, long exitDuration, long delayNanos, long timeoutNanos, ColorScheme colorScheme, int flagsA, int flagsB) {
      this.onDismiss = onDismiss;
      this.coroutineScope = coroutineScope;
      this.layoutState = layoutState;
      this.onPositionChange = onPositionChange;
      this.onValueChange = onValueChange;
      this.onLayoutChange = onLayoutChange;
      this.shapeSpec = shapeSpec;
      this.enterDuration = enterDuration;
      this.exitDuration = exitDuration;
      this.delayNanos = delayNanos;
      this.timeoutNanos = timeoutNanos;
      this.colorScheme = colorScheme;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public Object invoke(Object scope, Object changed) {
      Composer composer = (Composer)scope;
      ((Integer)changed).getClass();
      // The low bit is OR'd into the first flag word before updateChangedFlags, while the second
      // word is passed through without it. Both results are handed to render along with the
      // composer.
      int updatedFlagsA = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
      int updatedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
      PageContent.render(this.onDismiss, this.coroutineScope, this.layoutState, this.onPositionChange, this.onValueChange, this.onLayoutChange, this.shapeSpec, this.enterDuration, this.exitDuration, this.delayNanos, this.timeoutNanos, this.colorScheme, composer, updatedFlagsA, updatedFlagsB);
      return Unit.INSTANCE;
   }
}
