package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Delay;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public final Delay this$0;
    public int label;
    public Object result;

    public DelayContinuation(Delay source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so delay continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delay(0L, this);
    }
}
