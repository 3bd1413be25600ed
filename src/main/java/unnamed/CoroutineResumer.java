/*
 * Continuation frame for StepProcessor.process that keeps the suspension label, a CompatHolder
 * state and the value the coroutine is resumed with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer extends ContinuationImpl {

    public final StepProcessor owner;
    public int label;
    public CompatHolder state;
    public Object value;

    public CoroutineResumer(StepProcessor processor, Continuation continuation) {
        super(continuation);
        owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Setting the sign bit marks this call to process as a resumption of this frame rather
        // than a fresh start.
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
