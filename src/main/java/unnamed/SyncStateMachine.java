/*
 * Continuation frame for PointerGestures.awaitGesture: on resume it records the result, sets the
 * sign bit of state and calls awaitGesture again with null arguments, zero and itself, returning
 * its value.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateMachine extends ContinuationImpl {
    public Object result;
    public int state;
    public ClockHolder holder;
    public int index;
    public long timestampMillis;
    public TimeoutPointerScope scope;
    public PointerInputEvent event;

    public SyncStateMachine(ResumeFrame completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return PointerGestures.awaitGesture(null, null, null, 0, this);
    }
}
