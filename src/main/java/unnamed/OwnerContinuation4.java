/*
 * Continuation frame for SuspendLambdaSwitch.dispatch. It records the resumed result, marks label
 * and re-enters dispatch with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation4 extends ContinuationImpl {
   public int label;
   public Object result;
   public final SuspendLambdaSwitch owner;

   public OwnerContinuation4(SuspendLambdaSwitch owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits of label, then dispatch is called again with a
      // null first argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.dispatch((Object)null, (Continuation)this);
   }
}
