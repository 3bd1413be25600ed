/*
 * Resumption frame for BrowserDataClearer.clearBrowserData. On resume it saves the result and sets
 * the sign bit of flags, the resume marker in Kotlin's suspend-function convention. It then
 * re-enters clearBrowserData with this frame as the continuation.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
   public final BrowserDataClearer owner;
   public int flags;
   public Mutex owner2;
   public long offset;
   public Object result;

   public DispatchContinuation(BrowserDataClearer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.clearBrowserData(this);
   }
}
