package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl
{
    public final StagedSuspendAction owner;
    public Object result;
    public int label;
    
    public ResultContinuation6(final StagedSuspendAction owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    /**
     * Setting the sign bit marks a resumption, so a continues from the stored label instead
     * of starting anew.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
