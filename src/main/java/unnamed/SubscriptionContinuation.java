/*
 * Holds suspended state for CourseSyncRepository2.subscribe. invokeSuspend stores the resumed
 * result, sets label's top bit to mark a resume, and calls subscribe again with this continuation.
 * L$0 to L$2 keep saved values.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl
{
    public int label;
    public Set L$2;
    public Object result;
    public SubscriptionHandle L$0;
    public SubscriptionRequest L$1;
    public final CourseSyncRepository2 repository;

    public SubscriptionContinuation(CourseSyncRepository2 repository, Continuation completion)
    {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.subscribe(null, this);
    }

}
