/*
 * Continuation frame for CacheSyncFlow.emit that holds the resumed result, the label and a
 * RetryCallback across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetry extends ContinuationImpl {

    public final CacheSyncFlow owner;
    public int label;
    public Object result;
    public RetryCallback retryCallback;

    public SuspendRetry(CacheSyncFlow gy, SuspendFrame e) {
        super(e);
        owner = gy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption; emit is re-entered with a null value and this frame.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
