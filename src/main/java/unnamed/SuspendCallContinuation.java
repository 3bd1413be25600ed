/*
 * Holds the suspended state of a ScrollableOverscrollState.onPreFling call. When resumed, it
 * records the resumed value and calls onPreFling again with two zero values and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final ScrollableOverscrollState dataSource;
    public Object result;
    public int continuationState;

    public SuspendCallContinuation(ScrollableOverscrollState dataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // continuationState unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        return this.dataSource.onPreFling(0L, 0L, this);
    }
}
