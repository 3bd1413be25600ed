/*
 * Holds the suspended state of SignInAutofiller.verifyCertificate and re-enters that method on
 * resume.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataReadContinuation extends ContinuationImpl {
   public int label;
   public Integer pendingCount;
   public Object result;
   public Object channel;
   public byte[] bytes;
   public final SignInAutofiller owner;

   public DataReadContinuation(SignInAutofiller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters with null arguments, so verifyCertificate must
      // rebuild its state from these fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.verifyCertificate(null, null, null, this);
   }
}
