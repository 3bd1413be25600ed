package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TerminalContinuation extends ContinuationImpl {
    /**
     * Passes the completion and observable to the base class and keeps no state of its own.
     */
    public TerminalContinuation(Continuation c, Observable2 a) {
        super(c, a);
    }
}
