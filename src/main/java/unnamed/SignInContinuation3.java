package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended ClubActivityCache.refresh call. It keeps the sign-in, lock, a saved
 * int and the resume label across suspensions. On resume it re-enters refresh with a null first
 * argument and this continuation.
 */
public final class SignInContinuation3 extends ContinuationImpl {
   public int label;
   public int savedState;
   public Object result;
   public SignIn signIn;
   public SyncLock lock;
   public final ClubActivityCache cache;

   public SignInContinuation3(ClubActivityCache cache, Continuation completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.cache.refresh(null, this);
   }
}
