/*
 * Holds what SuspendOperation.execute keeps across suspension points, namely the iterator, item
 * list and object reference. It also holds the resume label and the last result handed back to the
 * coroutine.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SuspendOperation.execute.
public final class ResumableContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public Iterator iterator;
    public ArrayList items;
    public Ref.ObjectRef holder;

    public final SuspendOperation owner;

    public ResumableContinuation2(SuspendOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual Kotlin coroutine marker that this continuation is
        // being resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }

}
