package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended ScheduleWorker.work call. On resume it stores the result, flags
 * label, and calls work again with this continuation so that work can continue from the recorded
 * label.
 */
public final class StateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ScheduleWorker worker;

   public StateContinuation(ScheduleWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.worker.work(this);
   }
}
