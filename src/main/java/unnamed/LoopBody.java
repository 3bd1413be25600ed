/*
 * A cs3 whose a method collects into collector in one of two ways, chosen by kind. Kind 0 hands
 * source and value, which must also be a cs3, to jr3.u together with a ParallelWrapper built
 * around the Function3 then. Any other kind collects source through a ForwardingCollector made
 * from collector, value as x38 and then as goa. In both cases the caller receives the suspension
 * marker if the inner call suspended, and Unit otherwise.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Function;

public final class LoopBody implements cs3 {

    public final byte kind;
    public final cs3 source;
    public final Object value;
    public final Function then;

    public LoopBody(cs3 source, Object value, Function then, byte b) {
        this.kind = b;
        this.source = source;
        this.value = value;
        this.then = then;
    }

    @Override // unnamed.cs3
    public final Object a(ds3 collector, Continuation continuation) {
        Object obj;
        byte i = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function then = this.then;
        Object value = this.value;
        cs3 source = this.source;
        switch (i) {
            case 0:
                // Both flows go to jr3.u in this order, source first.
                cs3[] flows = {source, (cs3) value};
                obj = jr3.u(continuation, collector, f4.Z, new ParallelWrapper((Function3) then, null, (byte) 4), flows);
                break;
            default:
                obj = source.a(new ForwardingCollector(collector, (x38) value, (goa) then, (byte) 5), continuation);
                break;
        }
        // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends; any
        // completed result is replaced by Unit.
        return obj == coroutineSingletons ? obj : unit;
    }
}
