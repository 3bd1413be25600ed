/*
 * Forwards each value it receives to a send target. It returns the coroutine suspension marker
 * when send suspends and Unit otherwise, so the caller either waits or carries on at once.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowCollectorAdapter implements h91 {
    public final SendTarget target;

    public FlowCollectorAdapter(ChannelSendTarget sendTarget) {
        this.target = sendTarget;
    }

    @Override
    public final Object k(Object obj, Continuation continuation) {
        SendTarget target = this.target;
        Object result = target.send(continuation, obj);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
