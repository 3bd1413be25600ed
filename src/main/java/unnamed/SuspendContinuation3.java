/*
 * Continuation frame for IndexedFlowCollector.collect: resuming stores the delivered value in
 * result and re-enters collect with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowCollector collector;

    public SuspendContinuation3(IndexedFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the collector knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The frame itself is the argument, so label and result reach collect with the call.
        return this.collector.collect(null, this);
    }
}
