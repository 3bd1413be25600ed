/*
 * Captures the arguments for TimetableRenderer.renderSplitBlock and replays that call when invoked
 * with a Composer. Each invoke forwards all nine captured values unchanged, together with the
 * composer and a recomputed flag mask. The brush, both slot functions, the colors, layout options,
 * value map and three float sizes are stored as given, with no copying or checks.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StyledContentLambda implements Function2 {
   public final SplitBlock brush;
   public final Function3 start;
   public final WidgetColors scope;
   public final TimetableOptions layout;
   public final Map values;
   public final Function3 end;
   public final float radius;
   public final float width;
   public final float height;

   // The trailing flags argument is not used.
   public StyledContentLambda(SplitBlock brush, Function3 start, WidgetColors scope, TimetableOptions layout, Map values, Function3 end, float radius, float width, float height, int changed) {
      this.brush = brush;
      this.start = start;
      this.scope = scope;
      this.layout = layout;
      this.values = values;
      this.end = end;
      this.radius = radius;
      this.width = width;
      this.height = height;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // This only checks that the second argument is not null; its value is never read.
      changedArg.getClass();
      // The mask comes from a fixed constant rather than from changedArg, so every replay passes
      // the same flags.
      int flags = ChangedFlags.update(521);
      TimetableRenderer.renderSplitBlock(
         this.brush,
         this.start,
         this.scope,
         this.layout,
         this.values,
         this.end,
         this.radius,
         this.width,
         this.height,
         composer,
         flags
      );
      return UnitValue.INSTANCE;
   }
}
