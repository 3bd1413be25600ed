package unnamed;
import kotlin.coroutines.Continuation;

public final class DelayContinuation extends BaseContinuation {
    public final DelaySource this$0;
    public int label;
    public Object result;

    public DelayContinuation(DelaySource source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so awaitDelay continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDelay(0L, this);
    }
}
