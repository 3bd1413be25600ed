/*
 * Continuation for ResourceLoader2.loadWithMutex that keeps a Mutex, a lambda and a flag across
 * suspensions. resultFlags carries the resume mark and state label, and invokeSuspend re-enters
 * loadWithMutex with placeholder arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResume extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public kotlinx.coroutines.sync.Mutex state;
   public SuspendLambda2 lock;
   public boolean flag;
   public final ResourceLoader2 owner;

   public SuspendResume(ResourceLoader2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.loadWithMutex(false, null, this);
   }
}
