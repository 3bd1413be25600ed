/*
 * Holds the arguments for a repeat call of nn3.r so that the call can run again later: invoke
 * receives a composer and passes it, together with the stored modifier, stroke width, lambda,
 * updated flags and mask, back into nn3.r.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {

   public final float strokeWidth;
   public final Modifier modifier;
   public final short flags;
   public final byte mask;
   public final ComposableLambdaImpl colors;

   public ContentLambda4(Modifier modifier, float strokeWidth, ComposableLambdaImpl colorSpec, int flags, int iconTint) {
      this.modifier = modifier;
      this.strokeWidth = strokeWidth;
      this.colors = colorSpec;
      // The int arguments are cast to short and byte, and values outside those ranges wrap, so
      // flags must fit in 16 bits and the last argument in 8.
      this.flags = (short) flags;
      this.mask = (byte) iconTint;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, and the changed argument is never read.
      int chunkSize = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      nn3.r(this.modifier, this.strokeWidth, this.colors, (o14) composer, chunkSize, this.mask);
      return Unit.INSTANCE;
   }
}
