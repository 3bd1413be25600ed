/*
 * Adapts an Accumulator to ScopeProvider and Resettable. The accumulator's connection is returned
 * as the scope, and fetch calls go straight through with the same arguments and continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DelegatingRepository implements ScopeProvider, Resettable {
    public final Accumulator delegate;

    public DelegatingRepository(Accumulator accumulator) {
        this.delegate = accumulator;
    }

    @Override
    public final SqlConnection scope() {
        return this.delegate.connection;
    }

    @Override
    public final Object fetch(String str, Function1 function1, Continuation continuation) {
        return this.delegate.fetch(str, function1, continuation);
    }
}
