/*
 * Zero-argument callback that launches a coroutine in the stored scope with
 * CoroutineStart.UNDISPATCHED. The wrapped suspend lambda therefore runs on the calling thread
 * until it first suspends. The mode byte picks the SuspendLambdaWithFlag variant that wraps the
 * action: mode 0 uses flag 2, and any other mode uses flag 3. Each call returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UndispatchedLauncher implements Function0 {
    public final Function1 action;
    public final byte mode;
    public final CoroutineScope scope;

    public UndispatchedLauncher(CoroutineScope scope, Function1 action, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        Function1 block = this.action;
        CoroutineScope scope = this.scope;
        switch(mode) {
            case 0: {
                CoroutineLauncher.launch(scope, null, start, (Function2) (s, c) -> SuspendLambdaWithFlagKt.SuspendLambdaWithFlag((byte) 2, block, (Continuation) c), 1);
                return unit;
            }
            default: {
                // Any mode other than 0 ends up here.
                CoroutineLauncher.launch(scope, null, start, (Function2) (s, c) -> SuspendLambdaWithFlagKt.SuspendLambdaWithFlag((byte) 3, block, (Continuation) c), 1);
                return unit;
            }
        }
    }
}
