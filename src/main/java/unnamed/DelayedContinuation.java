/*
 * Continuation frame for ChainedOffsetResolver.resolveOffset. When resumed, it stores the incoming
 * result, sets the sign bit of label and calls resolveOffset again with two zero offsets and
 * itself as the continuation, so the call picks up from this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChainedOffsetResolver this$0;

    public DelayedContinuation(ChainedOffsetResolver chainedOffsetResolver, Continuation completion) {
        super(completion);
        this.this$0 = chainedOffsetResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveOffset(0L, 0L, this);
    }
}
