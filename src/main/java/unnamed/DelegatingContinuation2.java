/*
 * Continuation for PageFinder.loadAndSave. When resumed, it stores the resumed value and calls
 * loadAndSave again, passing itself as the continuation and null or false for the other arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public final PageFinder owner;

    public Ref.ObjectRef currentFlow;
    public Object result;

    public int suspendState;

    public DelegatingContinuation2(PageFinder owner, Continuation loadAndSaveCallback) {
        super(loadAndSaveCallback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.suspendState |= 0x80000000;
        // The return value may be the suspension marker, and it is handed straight back to the
        // coroutine machinery.
        Object callbackState = owner.loadAndSave(null, null, false, false, null, null, null, this);
        return callbackState;
    }
}
