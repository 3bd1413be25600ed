/*
 * Holds the suspended state for NotificationSyncManager.restartRecord. On resumption it stores the
 * result, sets the sign bit of state to mark re-entry, and calls restartRecord again with null
 * arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public final NotificationSyncManager handler;
    public Object result;
    public int state;
    public String tag;

    public HandlerContinuation(NotificationSyncManager notificationSyncManager, CoroutineContinuation continuation) {
        super(continuation);
        this.handler = notificationSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.handler.restartRecord(null, null, null, this);
    }
}
