package unnamed;

import android.content.BroadcastReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback picked by kind. Kind 13 closes a receiver's pending broadcast (the
 * BroadcastReceiver.PendingResult it holds) once the work launched for it reports back.
 */
public final class CallbackLambda implements Function0<Unit> {
    public final Object target;
    public final byte kind;

    public CallbackLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 13:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown callback kind " + this.kind);
        }
    }
}
