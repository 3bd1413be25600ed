package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A coroutine that watches a flow. Kind 1 hands every value of {@link #flow} to {@link #action},
 * in turn, for as long as the launching scope lives (the app start uses it to keep the launcher
 * icon in step with the stored choice).
 */
public final class FlowWatchBlock implements Function2 {
    public final Flow flow;
    public final Function1 action;
    public final byte kind;

    public FlowWatchBlock(Flow flow, Function1 action, Continuation completion, byte kind) {
        this.flow = flow;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 1:
                return this.flow.collect(new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation completion) {
                        FlowWatchBlock.this.action.invoke(value);
                        return Unit.INSTANCE;
                    }
                }, (Continuation) continuation);
            default:
                throw new IllegalStateException("unknown flow watch " + this.kind);
        }
    }
}
