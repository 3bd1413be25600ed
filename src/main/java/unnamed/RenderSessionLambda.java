/*
 * A composable callback that draws a session by passing the captured modifier, time range, brush
 * and background to SessionRenderer.render, then returns VoidResult.instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderSessionLambda implements BinaryFunction {
   public final long endTime;
   public final PaintBrush source;
   public final long startTime;
   public final Background options;
   public final Modifier context;

   public RenderSessionLambda(Modifier context, long startTime, long endTime, PaintBrush source, Background options, int flags) {
      this.context = context;
      this.startTime = startTime;
      this.endTime = endTime;
      this.source = source;
      this.options = options;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer scope = (Composer)composer;
      // The changed flags passed to render come from a fixed constant run through
      // updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
      SessionRenderer.render(this.context, this.startTime, this.endTime, this.source, this.options, scope, updatedFlags);
      return VoidResult.instance;
   }
}
