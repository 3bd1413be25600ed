/*
 * Coroutine continuation for ReceiverOwner.receive: it keeps the resume label, a saved owner
 * reference and the latest result, and each resumption stores the result and calls receive again
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl {
    public int label;
    public ReceiverOwner savedOwner;
    public Object result;
    public final ReceiverOwner owner;

    public ReceiverContinuation(ReceiverOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        return owner.receive(this);
    }
}
