package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The resumable frame of SubscriptionSyncer.syncSubscriptions: label is the suspension point,
 * result the value it resumed with.
 */
public final class SyncSubscriptionsContinuation extends ContinuationImpl {
    public final SubscriptionSyncer owner;
    public Object result;
    public int label;

    public SyncSubscriptionsContinuation(SubscriptionSyncer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption: syncSubscriptions clears it and carries on from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSubscriptions(null, null, null, null, false, null, null, this);
    }
}
