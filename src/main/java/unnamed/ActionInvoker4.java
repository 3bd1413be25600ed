/*
 * Adapts a three-argument composable callback into a call to SheetContent.renderContent. The nine
 * values captured by the constructor go through unchanged, together with the supplied composer.
 * The first argument is only cast and null-checked. invoke returns Baseline.INSTANCE whether the
 * content ran or the group was skipped.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker4 implements Function3 {
   public final AnchoredSheetState state;
   public final Function0 source;
   public final boolean cancellable;
   public final boolean restartable;
   public final fy2 owner;
   public final long timeoutMillis;
   public final boolean flagA;
   public final boolean flagB;
   public final ComposableLambdaImpl options;

   public ActionInvoker4(AnchoredSheetState state, Function0 source, boolean cancellable, boolean restartable, fy2 owner, long timeoutMillis, boolean flagA, boolean flagB, ComposableLambdaImpl options) {
      this.state = state;
      this.source = source;
      this.cancellable = cancellable;
      this.restartable = restartable;
      this.owner = owner;
      this.timeoutMillis = timeoutMillis;
      this.flagA = flagA;
      this.flagB = flagB;
      this.options = options;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      Modifier4 modifier = (Modifier4) p1;
      Composer composer = (Composer) p2;
      // The unboxing cast throws if the third argument is null or is not an Integer.
      int changed = (Integer) p3;
      // Throws NullPointerException for a null modifier. The modifier is not forwarded:
      // renderContent receives null in that position.
      modifier.getClass();
      // Renders the content only when the composer asks for it; otherwise the group is skipped.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         SheetContent.renderContent(this.state, this.source, null, this.cancellable, this.restartable, this.owner, this.timeoutMillis, this.flagA, this.flagB, this.options, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Baseline.INSTANCE;
   }
}
