package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended StepDispatcher.dispatch call. On resume it stores the result, flags
 * label, and re-enters dispatch with a null first argument and this continuation.
 */
public final class OwnerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StepDispatcher dispatcher;

   public OwnerContinuation(StepDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.dispatch(null, this);
   }
}
