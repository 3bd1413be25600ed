/*
 * A continuation frame for owner's dispatch: on resume it stores the value it received and calls
 * dispatch again with itself, so the suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {
   public final SuspendLambdaSwitch owner;

   public Object result;
   public int resultState;

   public DelegatingContinuation3(SuspendLambdaSwitch owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the top bit marks this frame as resuming rather than starting fresh, which
      // dispatch can test on re-entry.
      this.resultState |= Integer.MIN_VALUE;
      SuspendLambdaSwitch suspendLambdaSwitch = this.owner;
      Object dispatch = suspendLambdaSwitch.dispatch(null, this);

      return dispatch;
   }
}
