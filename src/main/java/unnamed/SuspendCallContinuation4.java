/*
 * Holds the suspended state of one call to the owner's invoke: on resumption it stores the
 * delivered value, sets the highest bit of resultIndex and calls owner.invoke again with a null
 * argument and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {

	   public Object result;
	   public int resultIndex;
	   public final SuspendingDispatchLambda owner;

	   public SuspendCallContinuation4(SuspendingDispatchLambda owner, Continuation completion) {
	      super(completion);
	      this.owner = owner;
	   }

	   @Override
	   public final Object invokeSuspend(Object  obj){
	      this.result = obj;
	      this.resultIndex |= Integer.MIN_VALUE;
	      return this.owner.invoke((java.lang.Object)null, (Continuation)this);
	   }
	}
