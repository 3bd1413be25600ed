/*
 * Continuation frame built from a completion and an explicit coroutine context, adding no fields
 * or behavior of its own.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class TerminalContinuation extends ContinuationImpl {
    public TerminalContinuation(Continuation c, CoroutineContext a) {
        super(c, a);
    }
}
