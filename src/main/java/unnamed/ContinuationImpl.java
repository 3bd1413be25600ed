package unnamed;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final TaggedSuspendAction continuation;
   public int label;
   public Object result;

   /**
    * Continuation state for one suspending action. label and result tell the action where to continue
    * and what value it resumed with.
    */
   public ContinuationImpl(TaggedSuspendAction continuation, Continuation completion) {
      super(completion);
      this.continuation = continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as resuming with a result.
      this.label |= -2147483648;
      // Passes this object back as the continuation so the action reads label and result to
      // resume.
      return this.continuation.call(null, this);
   }
}
