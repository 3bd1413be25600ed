/*
 * Serves two uses, chosen by kind, and both start from a horizontal and a vertical float. Kind 0
 * is composable content that draws a ThemedSurface with the two values applied to Modifier through
 * m19.k. Any other kind converts both values with the density and returns them as one packed
 * offset.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.holders.ColorStyles;

public final class DpPaddingLambda implements Function2 {
   public final byte kind;
   public final float horizontal;
   public final float vertical;

   public DpPaddingLambda(float horizontal, float vertical, byte kind) {
      this.kind = kind;
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   @Override
   public Object invoke(Object first, Object second) {
      byte kind = this.kind;
      float vertical = this.vertical;
      float horizontal = this.horizontal;
      switch (kind) {
         case 0:
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // When the low two bits of changed equal 2, shouldExecute may return false, and
            // skipToGroupEnd then skips the group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorStyles.ThemedSurface(m19.k(Modifier.Companion, horizontal, vertical), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         default:
            fw2 density = (fw2)first;
            LayoutScope layout = (LayoutScope)second;
            density.getClass();
            // Each value goes through density.o0, and the two results become the halves of the
            // packed long.
            float width = density.o0(horizontal);
            // The low half is masked with 4294967295L so that the sign-extended bits of a negative
            // height cannot overwrite the width held in the high half.
            float height = density.o0(vertical);
            // Both pixel values packed into one long, the first in the high 32 bits.
            return new OffsetMath((long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L);
      }
   }
}
