/*
 * Holds the state of a suspended FlowSimulation.collect call. Resuming stores the result, sets the
 * sign bit of label to mark the call as resumed, and re-enters collect with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectCoroutine extends ContinuationImpl {
   public final FlowSimulation owner;
   public Object result;
   public int label;
   public FlowSimulation flow;

   public FlowCollectCoroutine(FlowSimulation flowSimulation, Continuation continuation) {
      super(continuation);
      this.owner = flowSimulation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, null, this);
   }
}
