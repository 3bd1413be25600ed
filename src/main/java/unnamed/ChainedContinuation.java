/*
 * Continuation for CourseRepository.fetch: on resumption it stores the incoming result, sets the
 * high bit of continuationState and calls fetch again with itself, so fetch can read that state
 * and carry on where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public int continuationState;
    public LockHandle collector;
    public final CourseRepository owner;
    public Object result;

    public ChainedContinuation(CourseRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.continuationState |= 0x80000000;
        return this.owner.fetch(this);
    }
}
