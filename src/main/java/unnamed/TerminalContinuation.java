package unnamed;
import kotlin.coroutines.Continuation;

public final class TerminalContinuation extends Continuation2 {
    /**
     * Passes the completion and observable to the base class and keeps no state of its own.
     */
    public TerminalContinuation(Continuation c, Observable2 a) {
        super(c, a);
    }
}
