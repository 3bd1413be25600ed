/*
 * Holds the suspended state of owner.process: the iterator, phase, results list and cancellation
 * flag are kept between suspensions. invokeSuspend saves the resumed value in lastValue, sets the
 * sign bit of label to mark a resumption, and calls process again with null, 0L and this
 * continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public int label;
    public final ComposeLambdaWrapper owner;

    public Iterator iterator;
    public short phase;
    public Object lastValue;
    public ArrayList results;
    public AtomicBoolean cancelled;

    public IteratorContinuation(ComposeLambdaWrapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0L, this);
    }

}
