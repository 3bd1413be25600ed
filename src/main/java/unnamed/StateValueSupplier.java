/*
 * Zero-argument getter into a ChatScreenState, with kind choosing the value. Kinds 0, 1 and 8 call
 * l(), and kinds 6 and 7 return d.b's Boolean. The rest read the current Result3 from a section's
 * StateFlow and return its b field: 2 and 10 read firstSection, 3 and 9 read p, 5 and 11 read r,
 * and 4 and any other kind read q.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final byte kind;
    public final ChatScreenState owner;

    public StateValueSupplier(ChatScreenState state, byte kind) {
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ChatScreenState state = this.owner;
        Result3 summaryResult;
        switch (kind) {
            case 0: return state.l();
            case 1: return state.l();
            case 8: return state.l();
            case 2:
                // Reads the value at call time without collecting the flow, so callers must call
                // again to see later emissions.
                summaryResult = (Result3) ((StateFlow) state.firstSection.g.p).getValue();
                return summaryResult.b;
            case 9:
                summaryResult = (Result3) ((StateFlow) state.p.g.p).getValue();
                return summaryResult.b;
            case 10:
                summaryResult = (Result3) ((StateFlow) state.firstSection.g.p).getValue();
                return summaryResult.b;
            case 11:
                summaryResult = (Result3) ((StateFlow) state.r.g.p).getValue();
                return summaryResult.b;
            case 3:
                summaryResult = (Result3) ((StateFlow) state.p.g.p).getValue();
                return summaryResult.b;
            case 4:
                summaryResult = (Result3) ((StateFlow) state.q.g.p).getValue();
                return summaryResult.b;
            case 5:
                summaryResult = (Result3) ((StateFlow) state.r.g.p).getValue();
                return summaryResult.b;
            case 6:
                // The cast throws ClassCastException if d.b returns anything other than a Boolean.
                return (Boolean) state.d.b.invoke();
            case 7:
                return (Boolean) state.d.b.invoke();
            default:
                summaryResult = (Result3) ((StateFlow) state.q.g.p).getValue();
                return summaryResult.b;
        }
    }
}
