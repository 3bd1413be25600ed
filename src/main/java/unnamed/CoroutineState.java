/*
 * Continuation frame that keeps the resumed result and a label, and on resumption calls
 * establishTextInputSession again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the label so the re-entered function treats this as a resume,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;

        // The called function never returns normally, so this frame always reports suspension.
        androidx.compose.ui.platform.PlatformTextInputModifierNodeKt.establishTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }
}
