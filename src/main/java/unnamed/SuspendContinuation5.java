/*
 * Stores the saved locals and the label of a suspended ThrottledRetryRunner.processItems call, and
 * resumes it. invokeSuspend records the incoming result, marks labelBits, and re-enters
 * processItems with null arguments and this continuation.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation5 extends ContinuationImpl {
    public String savedName;
    public Function0 callback;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int labelBits;
    public ComposableFunction4 savedBlock;
    public Object savedSource;
    public Iterator savedIterator;
    public Function0 transform;
    public Function1 savedValue;
    public final ThrottledRetryRunner owner;

    public SuspendContinuation5(
            ThrottledRetryRunner throttledRetryRunner, Continuation continuation) {
        super(continuation);
        this.owner = throttledRetryRunner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // The sign bit is set before re-entering processItems, while the lower bits keep the label
        // already stored.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.processItems(null, null, null, this);
    }
}
