/*
 * Saved state for a suspended CoroutineSingletons2.process call, keeping its callbacks, jobs,
 * pending pointer changes and scopes in fields between suspensions. On resume, invokeSuspend
 * records the result, sets the top bit of resultFlags without touching the lower bits, and passes
 * itself to process with every other argument null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateHolder extends ContinuationImpl {
    public Function1 onSuccess;
    public Function1 onFailure;
    public DensityGuard densityGuard;
    public Function1 onRetry;
    public Function3 retryAction;
    public ErrorHandlingJob jobA;
    public ErrorHandlingJob jobB;
    public PointerChange pendingA;
    public PointerChange pendingB;
    public PointerChange pendingC;
    public CoroutineScope scope;
    public TimeoutPointerScope pointerScope;
    public Object result;
    public int resultFlags;

    public SuspendStateHolder(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return CoroutineSingletons2.process(null, null, null, null, null, null, null, this);
    }
}
