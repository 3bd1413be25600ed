/*
 * Wraps an upstream processor. Each call to process gives the upstream a new StateCollector, which
 * holds this wrapper, the downstream collector and a fresh state holder that starts at the null
 * sentinel.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectingFlowWrapper implements SuspendProcessor {

    public final SuspendProcessor upstream;

    public CollectingFlowWrapper(SuspendProcessor suspendProcessor) {
        this.upstream = suspendProcessor;
    }

    @Override // unnamed.SuspendProcessor
    public final Object process(ValueCollector collector,
                          Continuation continuation) {
        MutableStateRef mutableStateRef = new MutableStateRef();
        mutableStateRef.element = Sentinels.NULL;
        StateCollector stateCollector = new StateCollector(this, mutableStateRef, collector);
        Object objProcess = this.upstream.process(stateCollector, continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other upstream
        // result is reported as Unit, which means completion.
        return objProcess == CoroutineSingletons.COROUTINE_SUSPENDED ? objProcess : Unit.INSTANCE;
    }
}
