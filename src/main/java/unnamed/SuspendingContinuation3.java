/*
 * Continuation frame for CoroutineSingletons2.awaitInScope that keeps the scope, the last result
 * and the label between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public TimeoutPointerScope job;
   public Object result;
   public int label;

   public SuspendingContinuation3(final Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, so awaitInScope can tell it apart
      // from a first call.
      this.label |= Integer.MIN_VALUE;
      return CoroutineSingletons2.awaitInScope((TimeoutPointerScope)null, this);
   }
}
