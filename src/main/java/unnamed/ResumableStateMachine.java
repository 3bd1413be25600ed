/*
 * Continuation frame for TextFieldSupport.awaitInput: on resume it saves the result, sets the top
 * bit of state and re-enters awaitInput with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStateMachine extends ContinuationImpl {
    public Object result;
    public int state;

    public ResumableStateMachine(ResumeFrame completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        TextFieldSupport.awaitInput(null, null, null, null, null, null, null, null, null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
