/*
 * Continuation frame for PairedSuspendTask.execute, with fields for an object, a serializable and
 * an int that persist across suspensions. On resume it stores the result, sets label's sign bit
 * and calls execute again with null for its two other arguments.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaRunner extends ContinuationImpl {
    public Object spilledValue;
    public Serializable spilledSerializable;
    public int spilledInt;
    public Object result;
    public int label;
    public final PairedSuspendTask owner;

    public SuspendLambdaRunner(PairedSuspendTask task, Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
