/*
 * Function3 with two composable bodies. The constructor used picks the body: the (content,
 * className) constructor sets arity 1 and the (className, content) constructor sets arity 0. Both
 * bodies skip to the group end when the Composer reports no work to do.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl implements Function3 {
   public final byte arity;
   public final String className;
   public final Function1 content;

   public ComposableLambdaImpl(Function1 content, String className) {
      super();
      this.arity = 1;
      this.content = content;
      this.className = className;
   }

   public ComposableLambdaImpl(String className, Function1 content) {
      super();
      this.arity = 0;
      this.className = className;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte arity = this.arity;
      UnitValue unit = UnitValue.INSTANCE;
      String className = this.className;
      Function1 content = this.content;
      ContentScope scope = (ContentScope) scopeArg;
      // The selector chooses which of the two bodies this instance runs.
      switch (arity) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // getClass on a null scope throws a NullPointerException, so a null scope fails here.
            scope.getClass();
            // With changed = 16, (changed & 0x11) is 16, so the first argument is false. With
            // changed = 17 it is 17, so the first argument is true.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               LabeledContent.render(className, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // 384 and 3 are the changed and default flags passed to ContentContainer.render.
               ContentContainer.render(null, false, ComposableLambdas.remember(1703601453, true, new LabeledContentLambda(content, className), composer), composer, 384, 3);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
