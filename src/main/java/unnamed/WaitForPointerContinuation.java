/*
 * A coroutine continuation for WaitForPointer.awaitPointer. On resumption it stores the result and
 * calls awaitPointer again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitForPointerContinuation extends ContinuationImpl {
    public MutableStateRef state;
    /**
     * Holds the resumed value or exception so that awaitPointer can read it.
     */
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspend function
        label |= 0x80000000;
        return WaitForPointer.awaitPointer(null, null, this);
    }

    public WaitForPointerContinuation(Continuation continuation) {
        super(continuation);
    }
}
