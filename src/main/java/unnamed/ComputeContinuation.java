/*
 * Resumption state for MailRecipientsState.advance: invokeSuspend saves the result, sets the sign
 * bit of field, and re-enters advance with 0.0F, null and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeContinuation extends ContinuationImpl {
   public int field;
   public Object result;
   public final MailRecipientsState owner;

   public ComputeContinuation(MailRecipientsState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.field |= Integer.MIN_VALUE;
      return this.owner.advance(0.0F, null, this);
   }
}
