/*
 * Resumption object for UnsentMarkSyncer.saveSemester. invokeSuspend stores the value it is
 * resumed with in result, sets the high bit of label, and calls saveSemester again with null
 * arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final UnsentMarkSyncer owner;
    public int label;

    public ResultContinuation(UnsentMarkSyncer owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object actual) {
        this.result = actual;
        // In the usual Kotlin coroutine pattern, the sign bit tells the suspend method that it is
        // being resumed with its own continuation.
        this.label |= (int) 0x80000000L;
        return owner.saveSemester(null, null, null, null, (Continuation) this);
    }

    public Object result;
}
