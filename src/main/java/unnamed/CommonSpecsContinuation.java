/*
 * Stores the state of a suspended SpecOwner.awaitResult call. On resume it saves the result, sets
 * the sign bit of signal, and calls awaitResult again with itself. This is the usual Kotlin
 * coroutine pattern for telling a resumed call apart from a first entry.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommonSpecsContinuation extends ContinuationImpl {

    public final SpecOwner owner;
    public Object result;
    public SpecContext context;
    public SpecState state;
    public int signal;

    public CommonSpecsContinuation(SpecOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signal |= Integer.MIN_VALUE;
        return owner.awaitResult(null, this);
    }
}
