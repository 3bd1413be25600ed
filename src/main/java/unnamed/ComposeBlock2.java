/*
 * Composable lambda with two modes chosen by kind, each passing the same flags, five renderers and
 * body to RowContent.render and returning the Unit instance. Mode 0 renders only when the composer
 * says the group must run and otherwise skips to the group end. Mode 1 always renders, with forced
 * change bits.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock2 implements Function2 {
   public final ListItemRenderer second;
   public final byte kind;
   public final byte flags;
   public final ListItemRenderer first;
   public final ListItemRenderer third;
   public final ListItemRenderer fourth;
   public final ValueProvider2 body;
   public final ListItemRenderer fifth;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0: {
            // The cast holds because kind 0 is set only by the constructor that takes a
            // ComposeBodyFunction.
            ComposeBodyFunction content = (ComposeBodyFunction) this.body;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The first argument is true unless the two low bits of changed equal 2; the low bit
            // is passed as the second.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               RowContent.render(this.flags, this.first, this.second, this.third, this.fourth, content, this.fifth, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            // This branch ignores changedArg and renders with change bits from
            // ChangedBits.forceFlags(1).
            int forced = ChangedBits.forceFlags(1);
            RowContent.render(this.flags, this.first, this.second, this.third, this.fourth, this.body, this.fifth, composer, forced);
            return UnitValue.INSTANCE;
         }
      }
   }

   public ComposeBlock2(int flags, ListItemRenderer first, ListItemRenderer second, ListItemRenderer third, ListItemRenderer fourth, ComposeBodyFunction body, ListItemRenderer fifth) {
      super();
      this.kind = 0;
      // Narrowing to a byte keeps only the low 8 bits of flags.
      this.flags = (byte) flags;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.body = body;
      this.fifth = fifth;
   }

   public ComposeBlock2(int flags, ListItemRenderer first, ListItemRenderer second, ListItemRenderer third, ListItemRenderer fourth, ValueProvider2 body, ListItemRenderer fifth, int changed) {
      super();
      this.kind = 1;
      this.flags = (byte) flags;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.body = body;
      this.fifth = fifth;
   }
}
