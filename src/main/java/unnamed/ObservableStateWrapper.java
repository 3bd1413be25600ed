/*
 * MutableState that forwards reads, writes and destructuring to delegate. It also serves as a
 * CoroutineScope whose context is the policy field, so coroutines launched from it run in that
 * context.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ObservableStateWrapper implements MutableState, CoroutineScope {
   public final MutableState delegate;
   /**
    * Returned as this scope's coroutine context; it plays no part in state reads or writes.
    */
   public final CoroutineContext policy;

   public ObservableStateWrapper(MutableState delegate, CoroutineContext policy) {
      this.delegate = delegate;
      this.policy = policy;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final void setValue(Object value) {
      this.delegate.setValue(value);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.policy;
   }

   /** The delegate's value (MutableState's destructuring). */
   @Override
   public final Object component1() {
      return this.delegate.component1();
   }

   /** The delegate's setter (MutableState's destructuring). */
   @Override
   public final kotlin.jvm.functions.Function1 component2() {
      return this.delegate.component2();
   }
}
