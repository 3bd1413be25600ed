/*
 * Coroutine continuation for AsyncOwner.execute: it holds the resume label, one saved int and the
 * latest result, and each resumption stores the result and calls execute again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncContinuation extends ContinuationImpl {
    public int label;
    public int storedInt;
    public Object result;
    public final AsyncOwner owner;

    public AsyncContinuation(AsyncOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        return owner.execute(this);
    }
}
