/*
 * Continuation for CacheSync.synchronize, keeping stateMachine and result across suspensions.
 * invokeSuspend stores the resumed value, sets the sign bit of label to mark a resumption, and
 * calls synchronize again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
   public int label;
   public AssignmentRepository stateMachine;
   public Object result;
   public final CacheSync scope;

   public SuspendResultContinuation(final CacheSync outer, final Continuation continuation) {
      super(continuation);
      this.scope = outer;
   }

   @Override
   public final Object invokeSuspend( Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return this.scope.synchronize(this);
   }
}
