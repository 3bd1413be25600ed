/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and passes itself
 * as the continuation argument of a static call, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.google.crypto.tink.shaded.protobuf.n.n(null, 0.0f, null, this);
    }

    public ResultContinuation3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
