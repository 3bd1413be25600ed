/*
 * Carries the state of a suspended ListLoader.load call. On resumption it stores the result, sets
 * the sign bit of resultContinuation and calls load again with null arguments and itself as
 * continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final ListLoader factory;
    public RequestScope request;
    public ContentNode value;
    public List collection;
    public List list;
    public Object result;
    public int resultContinuation;

    public ListContinuation(ListLoader factory, Continuation continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits untouched, so any other flags in the field
        // survive.
        this.resultContinuation |= Integer.MIN_VALUE;
        return this.factory.load(null, null, this);
    }
}
