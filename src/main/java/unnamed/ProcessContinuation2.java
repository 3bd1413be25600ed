/*
 * Continuation for MailRecipientsState.resolve. On resumption it stores the incoming value and
 * calls resolve again with itself, so resolve can continue from its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public Object input;
   public final MailRecipientsState owner;

   public ProcessContinuation2(MailRecipientsState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // The sign bit on label marks this call as a resumption for resolve's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(this);
   }
}
