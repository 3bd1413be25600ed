/*
 * Holds suspension state for CombinedSource.collect, including an index, a count, a channel scope
 * and an array of values; invokeSuspend re-enters collect with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSuspend extends ContinuationImpl {
    public int label;
    public int index;
    public int count;
    public Object result;
    public ChannelScope scope;
    public Object[] values;
    public final CombinedSource source;

    public SessionSuspend(CombinedSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set before collect runs again with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
