package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspend function) under a short name. */
public abstract class vj0 extends ContinuationImpl {
    public vj0(Continuation completion) {
        super(completion);
    }
}
