/*
 * Function2 that, when invoked with a Composer, forwards its stored flow, modifier, retry policy,
 * enabled flag and timeout to ComposeDispatcher.render, then returns Unit. Every value is captured
 * at construction, so each invocation renders with the same arguments.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableRelay implements Function2 {
   public final ComposeDispatcher dispatcher;
   public final SharedFlow flow;
   public final Modifier key;
   public final RetryPolicy policy;
   public final boolean enabled;
   public final long timeoutMillis;

   public ComposableRelay(ComposeDispatcher dispatcher, SharedFlow flow, Modifier key, RetryPolicy policy, boolean enabled, long timeoutMillis, int changed) {
      this.dispatcher = dispatcher;
      this.flow = flow;
      this.key = key;
      this.policy = policy;
      this.enabled = enabled;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer currentComposer = (Composer)composer;
      // The change flags passed to render come from ComposeKeys.updateChangedFlags on a fixed
      // value rather than from changedArg.
      int flags = ComposeKeys.updateChangedFlags(196609);
      this.dispatcher.render(this.flow, this.key, this.policy, this.enabled, this.timeoutMillis, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
