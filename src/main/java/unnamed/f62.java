package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a short name: the state of a suspend function. */
public abstract class f62 extends ContinuationImpl {
    public f62(Continuation completion) {
        super(completion);
    }

    public f62(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
