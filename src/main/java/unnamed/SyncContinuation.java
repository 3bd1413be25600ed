/*
 * Holds the state of a suspended DataHolderOwner.execute call. Resuming stores the result, sets
 * the sign bit of label and re-enters execute with null arguments and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataHolderOwner factory;

    public String path;
    public String name;
    public PendingRequest request;

    public SyncContinuation(DataHolderOwner factory, Continuation continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.factory.execute(null, null, this);
    }
}
