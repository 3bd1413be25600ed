/*
 * Suspension frame for MutableState2.collect. It keeps the resumed result and the locals that must
 * survive a suspension: job, saved value, saved slot, target and state. On resume it records the
 * result and re-enters collect with this same frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectJob job;
    public Object savedValue;
    public Object savedSlot;
    public CollectTarget target;
    public CollectState state;
    public final MutableState2 owner;

    public CollectContinuation(MutableState2 mutableState2, Continuation continuation) {
        super(continuation);
        this.owner = mutableState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, before collect runs again.
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // COROUTINE_SUSPENDED is returned whatever collect produces.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
