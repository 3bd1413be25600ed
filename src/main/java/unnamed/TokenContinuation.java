/*
 * Resume state for BrowserDataClearer.clearBrowserDataSafely, keeping a mutex across suspensions.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public int label;
    public Mutex lock;
    public Object result;
    public final BrowserDataClearer clearer;

    public TokenContinuation(BrowserDataClearer clearer, Continuation continuation) {
        super(continuation);
        this.clearer = clearer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.clearer.clearBrowserDataSafely(this);
        // The suspension marker is passed through unchanged; any finished outcome is wrapped in
        // SuccessResult2 before it is returned to the resumer.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new SuccessResult2(outcome);
    }
}
