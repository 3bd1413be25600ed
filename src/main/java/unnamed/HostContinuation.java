package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostContinuation extends ContinuationImpl {
    public final MoodleCourseCollector owner;
    public int stateLabel;
    public Object result;

    public HostContinuation(MoodleCourseCollector mcm, Continuation continuation) {
        super(continuation);
        this.owner = mcm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks re-entry; emit is called with a null first argument and this frame.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
