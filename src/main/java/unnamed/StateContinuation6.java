/*
 * Continuation for CacheSource.load. On resume it records the result, sets the sign bit of label
 * and calls load again with false, null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public boolean flag;
   public SuspendLambda2 session;
   public final CacheSource host;

   public StateContinuation6(CacheSource host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.host.load(false, null, this);
   }
}
