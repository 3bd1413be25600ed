/*
 * Holds a suspended call's state for OutboxLane.handleSignIn: the fields carry accounts, the
 * sign-in and the pending state across suspension. On resumption, invokeSuspend stores the result,
 * sets the sign bit of resultFlags, and re-enters handleSignIn with null arguments.
 */
package unnamed;

import java.util.Set;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInCoroutine2 extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public final OutboxLane owner;
   public Set accounts;
   public SignIn signIn;
   public SignInState pendingState;

   public SignInCoroutine2(OutboxLane owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.handleSignIn(null, null, null, this);
   }
}
