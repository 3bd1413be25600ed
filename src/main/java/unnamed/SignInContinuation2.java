/*
 * Resumption state for CourseResetter.deleteAllCourses that keeps the seen set, token and last
 * SignIn across suspensions. invokeSuspend saves the result, sets field's sign bit, and re-enters
 * deleteAllCourses with this continuation.
 */
package unnamed;

import java.util.LinkedHashSet;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation2 extends ContinuationImpl {
   public int field;
   public LinkedHashSet seen;
   public Object result;
   public String token;
   public SignIn lastSignIn;
   public final CourseResetter owner;

   public SignInContinuation2(CourseResetter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.field |= Integer.MIN_VALUE;
      return this.owner.deleteAllCourses(null, null, null, this);
   }
}
