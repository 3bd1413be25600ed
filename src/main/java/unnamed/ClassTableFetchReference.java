package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * FetchDataReference's kind 10 on its own: the reference to the suspend ClassTableViewModel.fetchData
 * that the class table's refresh loop hands to its runner (RefreshLoopContinuation). Invoked with
 * the caller's continuation, it gives COROUTINE_SUSPENDED while the fetch is suspended and Unit once
 * it has finished. It takes the 7 arguments the refresh loop passes, so the call site only names this
 * class instead.
 */
public final class ClassTableFetchReference extends FunctionReferenceImpl implements Function1 {
    public ClassTableFetchReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 10) {
            throw new IllegalArgumentException("not the class table fetch reference: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object continuation) {
        Object outcome = ((ClassTableViewModel) this.receiver).fetchData((Continuation) continuation);
        return outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : outcome;
    }
}
