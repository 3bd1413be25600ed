/*
 * Resumption frame for SuspendingInvoker.runSuspended. invokeSuspend keeps the result, sets the
 * sign bit of label to mark a resumed frame, and calls runSuspended again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendedContinuation extends ContinuationImpl {
   public final SuspendingInvoker owner;
   public int label;
   public Object result;

   public RunSuspendedContinuation(SuspendingInvoker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspended(null, this);
   }
}
