package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under another name: the body of a suspend lambda, a
 * ContinuationImpl that knows its arity.
 */
public abstract class SuspendingLambda extends ContinuationImpl {
    private final int arity;

    public SuspendingLambda(Continuation completion) {
        this(2, completion);
    }

    public SuspendingLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
