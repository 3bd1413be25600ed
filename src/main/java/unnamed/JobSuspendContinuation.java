/*
 * Holds suspension state for AccountRepositorySuppliersKt.runLocked on a CachedTaskRunner. The
 * fields keep the label, block, mutex and value across suspension. On resumption, invokeSuspend
 * stores the result, sets the sign bit of label and calls runLocked again with this continuation,
 * passing null for the block because it is kept in the fields.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobSuspendContinuation extends ContinuationImpl {
    public final CachedTaskRunner owner;
    public int label;
    public SuspendLambda2 savedBlock;
    public Mutex savedMutex;
    public Object result;
    public Object savedValue;

    public JobSuspendContinuation(CachedTaskRunner runner, Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with MIN_VALUE sets the sign bit while keeping the low bits intact.
        this.label |= Integer.MIN_VALUE;
        Object outcome = AccountRepositorySuppliersKt.runLocked(this.owner, null, this);
        return outcome;
    }
}
