/*
 * Resumes the suspending call wy.F from its stored state, following the Kotlin coroutine
 * continuation pattern, with label holding the state-machine position.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunctionContinuation extends ContinuationImpl {

    public Object result;
    public final wy this$0;
    public int label;


    public FunctionContinuation(wy owner, Continuation completion) {
        super(completion);

        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so F reuses this continuation instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;

        Object result = this.this$0.F(null, 0, 0L, this);

        // The suspension marker passes through untouched; any other result is wrapped in
        // ValueWrapper.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ValueWrapper(result);
    }
}
