/*
 * Continuation for CourseOverrideSyncer.countPending holding a Mutex and a SeqCalculator across
 * suspensions; on resume it records the result, sets the label's top bit and calls countPending
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
   public Object result;
   public int label;
   public kotlinx.coroutines.sync.Mutex state;
   public SeqCalculator step;
   public final CourseOverrideSyncer owner;

   public SuspendStateMachine(CourseOverrideSyncer owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.countPending(this);
   }
}
