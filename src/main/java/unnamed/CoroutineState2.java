/*
 * Suspension frame for CacheCleaner.clearAll. Its fields keep an iterator, a Mutex and a StateFlow
 * across suspension points.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState2 extends ContinuationImpl {
    public int stateFlags;
    public Iterator iterator;
    public Object result;
    public Mutex target;
    public StateFlow source;
    public final CacheCleaner outer;

    public CoroutineState2(CacheCleaner outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateFlags before re-entering clearAll with this frame, marking the
        // call as a resumption.
        stateFlags |= 0x80000000;
        return outer.clearAll(this);
    }
}
