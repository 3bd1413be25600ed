/*
 * Holds the state of a suspended SmtpMailSender.sendMail call, keeping ownerState across the
 * suspension. On resumption it stores the result and sets the sign bit of stateBits. It then
 * re-enters sendMail with nulls and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int stateBits;
    public final SmtpMailSender owner;
    public ApiClient ownerState;
    public Object result;

    public FlowCollectContinuation(SmtpMailSender smtpMailSender, Continuation continuation) {
        super(continuation);
        this.owner = smtpMailSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.sendMail(null, null, null, null, this);
    }
}
