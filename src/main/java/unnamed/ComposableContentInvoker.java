/*
 * Adapts a composable call to Function2, invoked with a Composer and an Integer of changed flags.
 * It always returns UnitValue.INSTANCE. The mode byte is set by whichever constructor ran. Mode 1
 * always calls ContentComposables.render with ChangedBits.update(1). Mode 0 calls render with 0
 * only when composer.shouldExecute agrees, and otherwise skips to the group end.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
   public final ComposableLambdaImpl content;
   public final ComposableLambdaImpl modifier;
   public final PaddingValuesImpl scope;
   public final byte mode;

     /**
      * The trailing int is never read; calling this overload is what selects mode 1.
      */
     public ComposableContentInvoker(ComposableLambdaImpl content, ComposableLambdaImpl modifier, PaddingValuesImpl scope, int n) {
      this.mode = 1;
      this.content = content;
      this.modifier = modifier;
      this.scope = scope;
   }

    public ComposableContentInvoker(ComposableLambdaImpl content, ComposableLambdaImpl modifier, PaddingValuesImpl scope) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      PaddingValuesImpl scope = this.scope;
      ComposableLambdaImpl modifier = this.modifier;
      ComposableLambdaImpl content = this.content;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (mode) {
         case 1:
            // Throws NullPointerException on a null changed value, even though mode 1 never reads
            // its bits.
            changed.getClass();
            ContentComposables.render(content, modifier, scope, composer, ChangedBits.update(1));
            return unit;
         default:
            int flags = changed;
            // Example: flags 2 gives (2 & 3) != 2 as false and flags & 1 as 0, so render runs only
            // if the composer still asks for execution; otherwise the group is skipped.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ContentComposables.render(content, modifier, scope, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }

   }
}
