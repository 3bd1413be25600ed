/*
 * A continuation frame for runState that keeps two saved state values and the resume result
 * between suspensions, and calls runState again with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
   public int label;
   public TimeoutPointerScope stateA;
   public LoadStage stateB;
   public Object result;

   public StateMachineContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the top bit of label tells runState this is a resume.
      this.label |= Integer.MIN_VALUE;
      return CoroutineSingletons2.runState(null, null, this);
   }
}
