package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under a short name: the body of a suspend lambda, a ContinuationImpl that knows its arity.
 * It extends the real ContinuationImpl rather than SuspendLambda so that its subclasses may also
 * implement the raw function interfaces.
 */
public abstract class mh9 extends ContinuationImpl {
    private final int arity;

    public mh9(int arity) {
        this(arity, null);
    }

    public mh9(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
