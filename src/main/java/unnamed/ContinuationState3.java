/*
 * Holds the saved locals and state-machine label of SetUtils.awaitStep across suspensions;
 * resuming stores the result and calls awaitStep again with this object.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public Function1 block;
    public StepState stepState;
    public long elapsed;
    public SourceHandle sourceHandle;
    public TargetHandle targetHandle;

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, so awaitStep continues with this state
        // instead of starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return SetUtils.awaitStep(null, null, 0L, null, this);
    }
}
